package com.jalvibex.passenger;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as a phone does, from the manifest's launcher, follows the screen it opens,
 * with the API stand-in running, prints what that screen shows and writes a PNG of it to target/start.png. With -Dtoken=X a
 * token is stored first. With -Dadcode=N the phone's location (ShadowAMapLocationClient) hands
 * the app a fix in that area. Run by README's start command; not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowAMapLocationClient.class, instrumentedPackages = "com.amap.api.location")
public class AppStart {
    @Test
    public void start() throws Exception {
        String token = System.getProperty("token");
        if (token != null && !token.isEmpty()) MMKV.mmkvWithID("app").encode("tokenId", token);
        System.out.println("API stand-in: " + TestSupport.server().host());
        Activity screen = TestSupport.launch();
        settle();
        String adcode = System.getProperty("adcode");
        if (adcode != null && !adcode.isEmpty() && ShadowAMapLocationClient.listener != null) {
            ShadowAMapLocationClient.deliver(adcode);
            settle();
        }
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        View root = screen.getWindow().getDecorView();
        print(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("PNG: target/start.png");
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
        String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().length() > 0 ? text.getText().toString()
                    : view instanceof EditText ? "(hint) " + text.getHint() : "";
            if (!shown.isEmpty()) System.out.println("  " + view.getClass().getSimpleName() + " " + id + ": " + shown);
        } else if (view.getContentDescription() != null) {
            System.out.println("  " + view.getClass().getSimpleName() + " " + id + ": " + view.getContentDescription());
        }
    }
}
