package com.jalvibex.passenger;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.jalvibex.passenger.server.ApiServer;
import com.tencent.mm.opensdk.channel.a.a;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Runs the API stand-in for the tests and starts the app as its launcher does. */
final class TestSupport {
    private static ApiServer server;

    /**
     * The API stand-in, back at its seed data, with the app pointed at it and at its socket server. Screens of earlier
     * tests stay subscribed to the shared EventBus, so it is made anew too.
     */
    static ApiServer server() throws Exception {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        if (server == null) server = new ApiServer(0);
        server.reset();
        System.setProperty("api.host", server.host());
        System.setProperty("tcp.host", server.pushes().host());
        return server;
    }

    /** Runs the main looper, its clock 20 ms on each time, until the condition holds (up to 5 s). */
    static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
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

    /** An intent in the form WeChat sends to a callback activity: an auth response. */
    static Intent wechatAuth(Class<?> handler, int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        return wechat(handler, resp);
    }

    /** An intent in the form WeChat sends to a callback activity, holding the response. */
    static Intent wechat(Class<?> handler, BaseResp resp) {
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        return new Intent(RuntimeEnvironment.getApplication(), handler).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", Build.VERSION.SDK_INT)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", a.a(content, Build.VERSION.SDK_INT, "com.tencent.mm"));
    }

    /** Starts the activity that intent names, as the system would. */
    static Activity open(Intent intent) throws Exception {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    /** Starts the manifest's launcher activity, as the phone's home screen does. */
    static Activity launcher() throws Exception {
        return open(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
    }

    /** Starts the manifest's launcher and opens the screen it hands on to. */
    static Activity launch() throws Exception {
        return open(shadowOf(launcher()).getNextStartedActivity());
    }
}
