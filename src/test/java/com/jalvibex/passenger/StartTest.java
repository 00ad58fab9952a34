package com.jalvibex.passenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;


import com.jalvibex.passenger.ui.activity.LoginWechatActivity;
import com.jalvibex.passenger.ui.activity.MainActivity;
import com.jalvibex.passenger.ui.activity.SplashActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job 14: the launcher routes by the stored token. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private Intent start() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(splash.get().isFinishing());
        return shadowOf(splash.get()).getNextStartedActivity();
    }

    @Test
    public void withoutTokenOpensLogin() {
        assertEquals(LoginWechatActivity.class.getName(), start().getComponent().getClassName());
    }

    @Test
    public void guestTokenOpensLogin() {
        MMKV.mmkvWithID("app").encode("tokenId", "Guest");
        assertEquals(LoginWechatActivity.class.getName(), start().getComponent().getClassName());
    }

    @Test
    public void storedTokenOpensHome() {
        MMKV.mmkvWithID("app").encode("tokenId", "token-1");
        assertEquals(MainActivity.class.getName(), start().getComponent().getClassName());
    }
}
