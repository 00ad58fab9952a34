/*
 * Holds one socket per service instance: onCreate raises the foreground notification where the
 * platform needs it and starts a reader thread, which blocks on readLine until the peer ends the
 * stream or onDestroy closes the socket.
 */
package com.jalvibex.passenger.tcp;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvibex.passenger.EvetBus.Event;
import com.jalvibex.passenger.utils.CacheUtil;
import com.jalvibex.passenger.utils.MyLog;
import com.velnetec.ride.BuildConfig;

import org.greenrobot.eventbus.EventBus;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * The signed-in user's socket service. The home screen starts it as a foreground service and
 * stops it on logout. It connects to BuildConfig.TCP_HOST:TCP_PORT (or the system property
 * tcp.host, "host:port"), sends the stored tokenId as its first line and posts each line it reads,
 * {"stat":...,"oid":...}, as Event.RefreshPassenger.
 */
public class TcpService extends Service {
    /**
     * Final and created once, so it connects at most once; closing it makes a blocked connect or
     * readLine on the reader thread throw.
     */
    private final Socket socket = new Socket();

    @Override
    public void onCreate() {
        super.onCreate();
        // Before Android O there is no channel API, and this service then calls no
        // startForeground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("tcp", "tcp", NotificationManager.IMPORTANCE_LOW);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
            startForeground(1, new Notification.Builder(this, "tcp")
                    .setSmallIcon(android.R.drawable.stat_notify_sync).build());
        }
        // Socket work stays off the main thread, where Android rejects network calls.
        new Thread(this::connect, "tcp").start();
    }

    private void connect() {
        // For a value "h:9000" the host is "h" and the port 9000; a value without a colon throws
        // outside the IOException catch.
        String[] address = System.getProperty("tcp.host", BuildConfig.TCP_HOST + ":" + BuildConfig.TCP_PORT).split(":");
        try {
            socket.connect(new InetSocketAddress(address[0], Integer.parseInt(address[1])));
            OutputStream out = socket.getOutputStream();
            // The token line has to go first; reading starts only after it is flushed.
            out.write((CacheUtil.getStringData("tokenId", "") + "\n").getBytes(StandardCharsets.UTF_8));
            out.flush();
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            for (String line; (line = in.readLine()) != null; ) {
                JsonObject push = JsonParser.parseString(line).getAsJsonObject();
                // Events are posted from this background thread; a line that is not JSON or lacks
                // stat or oid throws an unchecked exception that is not caught here.
                EventBus.getDefault().post(new Event.RefreshPassenger(push.get("stat").getAsString(), push.get("oid").getAsString()));
            }
        } catch (IOException e) {
            // Connect failures and the close in onDestroy both end up here and end the thread
            // without reconnecting.
            MyLog.e("tcp", "connect: " + e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            socket.close();
        } catch (IOException e) {
            MyLog.e("tcp", "close: " + e);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
