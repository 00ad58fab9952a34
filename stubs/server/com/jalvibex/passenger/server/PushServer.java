package com.jalvibex.passenger.server;

import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Stand-in for the app's socket server, which can't be had here: a line server on 127.0.0.1.
 * A connection's first line is a token; the connection is kept for that token's user (an unknown
 * token is closed) until the app closes it. push stands in for the order system, which this
 * version has no screen for: it writes {"stat","oid"} as one line to each of the user's
 * connections. Compiled with the tests, not into the app.
 */
public class PushServer {
    private final ServerSocket server;
    private final Function<String, String> uidOfToken;
    private final Map<String, List<Socket>> connections = new HashMap<>();

    public PushServer(Function<String, String> uidOfToken) throws IOException {
        this.uidOfToken = uidOfToken;
        server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(() -> {
            try {
                while (true) {
                    Socket socket = server.accept();
                    new Thread(() -> serve(socket)).start();
                }
            } catch (IOException closed) {
                // stop() closed the server socket
            }
        });
        accept.setDaemon(true);
        accept.start();
    }

    /** The address for the app's tcp.host setting. */
    public String host() {
        return "127.0.0.1:" + server.getLocalPort();
    }

    public void stop() throws IOException {
        server.close();
    }

    private void serve(Socket socket) {
        String uid = null;
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            uid = uidOfToken.apply(in.readLine());
            if (uid == null) return;
            synchronized (this) {
                connections.computeIfAbsent(uid, u -> new ArrayList<>()).add(socket);
            }
            while (in.readLine() != null) ;
        } catch (IOException e) {
            // the connection broke: forget it as if closed
        } finally {
            synchronized (this) {
                if (uid != null) connections.get(uid).remove(socket);
            }
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** How many connections that user has open. */
    public synchronized int connections(String uid) {
        return connections.getOrDefault(uid, new ArrayList<>()).size();
    }

    /** Writes an order state to each connection of that user. */
    public synchronized void push(String uid, String stat, String oid) throws IOException {
        JsonObject line = new JsonObject();
        line.addProperty("stat", stat);
        line.addProperty("oid", oid);
        for (Socket socket : connections.getOrDefault(uid, new ArrayList<>())) {
            socket.getOutputStream().write((line + "\n").getBytes(StandardCharsets.UTF_8));
            socket.getOutputStream().flush();
        }
    }
}
