/*
 * Starts the manifest's launcher through TestSupport. Each test checks that the splash screen
 * finishes and which screen it starts: login with no stored token, home with one.
 */
package com.jalvibex.passenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.jalvibex.passenger.ui.activity.LoginWechatActivity;
import com.jalvibex.passenger.ui.activity.MainActivity;
import com.jalvibex.passenger.ui.activity.SplashActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: the launcher routes by the stored token. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * getNextStartedActivity takes the intent off the shadow's queue, so each call of start reads
     * only what its own splash started.
     */
    private Intent start() throws Exception {
        Activity splash = TestSupport.launcher();
        assertTrue(splash instanceof SplashActivity);
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void withoutTokenOpensLogin() throws Exception {
        assertEquals(LoginWechatActivity.class.getName(), start().getComponent().getClassName());
    }

    @Test
    public void storedTokenOpensHome() throws Exception {
        // Stored before start(), because the splash reads the token while it is being launched.
        MMKV.mmkvWithID("app").encode("tokenId", "token-1");
        assertEquals(MainActivity.class.getName(), start().getComponent().getClassName());
    }
}
