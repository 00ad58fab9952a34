package com.jalvibex.passenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.jalvibex.passenger.EvetBus.Event;
import com.jalvibex.passenger.ui.activity.BinMobActivity;
import com.jalvibex.passenger.ui.activity.LoginActivity;
import com.jalvibex.passenger.ui.activity.MainActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** WeChat login, the four callback handlers, binding WeChat from home. */
@RunWith(RobolectricTestRunner.class)
public class WeChatTest {
    /**
     * Two handler classes from each of two packages. Tests pick them by index 0 to 3.
     */
    private static final Class<?>[] HANDLERS = {
            com.jalvibex.passenger.wxapi.WXEntryActivity.class, com.jalvibex.passenger.wxapi.WXEntryActivityBase.class,
            com.daldatro.driver.wxapi.WXEntryActivity.class, com.daldatro.driver.wxapi.WXEntryActivityBase.class};

    /**
     * Collects, in posting order, the code carried by each bind or login event.
     */
    public static class Posted {
        final List<String> events = new ArrayList<>();

        @Subscribe
        public void on(Event.toBindWX e) {
            events.add("toBindWX " + e.code);
        }

        @Subscribe
        public void on(Event.toWXLgoin e) {
            events.add("toWXLgoin " + e.code);
        }
    }

    @Before
    public void setUp() throws Exception {
        // Also clears the default EventBus, so screens left from earlier tests don't receive this
        // test's events.
        TestSupport.server();
    }

    /** Delivers the response to the handler and checks that it closed. */
    private static void deliver(Class<?> handler, int errCode, String code) throws Exception {
        // The handler's name is the failure message, so a failure shows which of the four stayed
        // open.
        assertTrue(handler.getName(), TestSupport.open(TestSupport.wechatAuth(handler, errCode, code)).isFinishing());
    }

    @Test
    public void handlersPostByTheBindFlagAndAlwaysClose() throws Exception {
        Posted posted = new Posted();
        EventBus.getDefault().register(posted);
        // For each handler: flag off then code c1, flag on then c2, then cancel (-2), denial (-4),
        // error (-1) and a share response. Only c1 and c2 should post anything.
        for (Class<?> handler : HANDLERS) {
            MMKV.mmkvWithID("app").encode("toBindWX", false);
            deliver(handler, 0, "c1");
            MMKV.mmkvWithID("app").encode("toBindWX", true);
            deliver(handler, 0, "c2");
            // The flag is still true here, so these failures are checked in bind mode.
            deliver(handler, -2, "");
            assertEquals("取消授权", ShadowToast.getTextOfLatestToast());
            deliver(handler, -4, "");
            assertEquals("拒绝授权", ShadowToast.getTextOfLatestToast());
            deliver(handler, -1, "");
            SendMessageToWX.Resp shared = new SendMessageToWX.Resp();
            assertTrue(handler.getName(), TestSupport.open(TestSupport.wechat(handler, shared)).isFinishing());
        }
        // Built in the same handler order as the loop, so a missing, extra or misrouted post
        // changes the list and fails the comparison.
        List<String> expected = new ArrayList<>();
        for (Class<?> handler : HANDLERS) {
            expected.add("toWXLgoin c1");
            expected.add("toBindWX c2");
        }
        assertEquals(expected, posted.events);
    }

    @Test
    public void weChatIconAsksForTheClient() throws Exception {
        // With no stored token, launch() passes through the splash to the login screen.
        LoginActivity login = (LoginActivity) TestSupport.launch();
        TestSupport.click(login.findViewById(R.id.iv_winxin));
        // Robolectric has no WeChat client installed, so the tap ends at this install toast.
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Delivers the code straight to a handler, as WeChat would after the user agrees. The login
     * screen then reaches the server, so the looper runs until it starts its next screen.
     */
    private Intent weChatLogin(Class<?> handler, String code) throws Exception {
        LoginActivity login = (LoginActivity) TestSupport.launch();
        deliver(handler, 0, code);
        // Peek leaves the intent queued for the get on the next line.
        TestSupport.until(() -> shadowOf(login).peekNextStartedActivity() != null);
        return shadowOf(login).getNextStartedActivity();
    }

    @Test
    public void unboundIdentityOpensBindMobileAndBoundOneSignsIn() throws Exception {
        Intent unbound = weChatLogin(HANDLERS[0], "wx-a");
        assertEquals(BinMobActivity.class.getName(), unbound.getComponent().getClassName());
        // With the server's seed data, code wx-a has no account, so its wuid goes on to the bind
        // screen. wx-driver belongs to user u2, whose uid is stored on sign-in.
        assertEquals("wuid-wx-a", unbound.getStringExtra("wuid"));
        Intent bound = weChatLogin(HANDLERS[1], "wx-driver");
        assertEquals(MainActivity.class.getName(), bound.getComponent().getClassName());
        assertEquals("u2", MMKV.mmkvWithID("app").decodeString("uid", null));
    }

    @Test
    public void bindFromHomeThenLogInWithWeChat() throws Exception {
        // A stored token sends launch to home rather than login.
        MMKV.mmkvWithID("app").encode("tokenId", "token-u1");
        MMKV.mmkvWithID("app").encode("cityCode_system", "330106");
        TestSupport.launch();
        // Waits for the dialog holding the WeChat bind button, not just any dialog.
        TestSupport.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.bt_action_wx) != null);
        Dialog prompt = ShadowDialog.getLatestDialog();
        TestSupport.click(prompt.findViewById(R.id.bt_action_wx));
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast());
        // The tap sets the bind flag even without the client, so the auth response below is
        // treated as a bind.
        assertTrue(MMKV.mmkvWithID("app").decodeBool("toBindWX", false));
        deliver(HANDLERS[2], 0, "wx-a");
        // Home finishes the bind through the server, so the looper runs until the success toast
        // appears.
        TestSupport.until(() -> "绑定微信成功".equals(ShadowToast.getTextOfLatestToast()));

        // An empty bind code, posted straight to the bus, is checked for the failure toast without
        // waiting.
        EventBus.getDefault().post(new Event.toBindWX(""));
        assertEquals("微信绑定失败", ShadowToast.getTextOfLatestToast());

        // Without the token, launch goes to login. wx-a, bound to u1 above, now signs in to home.
        MMKV.mmkvWithID("app").removeValuesForKeys(new String[]{"tokenId"});
        Intent login = weChatLogin(HANDLERS[3], "wx-a");
        assertEquals(MainActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("u1", MMKV.mmkvWithID("app").decodeString("uid", null));
    }
}
