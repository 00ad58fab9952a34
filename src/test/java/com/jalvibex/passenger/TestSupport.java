package com.jalvibex.passenger;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.jalvibex.passenger.server.ApiServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** Runs the API stand-in for the tests and starts the app as its launcher does. */
final class TestSupport {
    private static ApiServer server;

    /** The API stand-in, back at its seed data, with the app pointed at it. */
    static ApiServer server() throws Exception {
        if (server == null) server = new ApiServer(0);
        server.reset();
        System.setProperty("api.host", server.host());
        return server;
    }

    /** Idles the main looper until the condition holds, for up to 5 s. */
    static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        fail("timed out");
    }

    /** Taps the view, then lets the main looper run what the tap posted. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity that intent names, as the system would. */
    static Activity open(Intent intent) throws Exception {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    /** Starts the manifest's launcher and opens the screen it hands on to. */
    static Activity launch() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return open(shadowOf(open(launch)).getNextStartedActivity());
    }
}
