/*
 * Runs MainActivity through TestSupport.launch() against the server from TestSupport.server(). The
 * user, cached city and driver mode are picked by MMKV keys written before launch.
 * ShadowAMapLocationClient replaces the AMap location client, so tests can deliver a fix by code
 * and check whether a listener is registered. Tabs are read by walking the magic indicator's view
 * tree for title views, pages from the ViewPager's adapter, and alerts from Robolectric's list of
 * shown dialogs, matched by message. Most loads are asynchronous, so the tests wait with
 * TestSupport.until before they assert.
 */
package com.jalvibex.passenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jalvibex.passenger.EvetBus.Event;
import com.jalvibex.passenger.server.ApiServer;
import com.jalvibex.passenger.tcp.TcpService;
import com.jalvibex.passenger.ui.activity.LoginWechatActivity;
import com.jalvibex.passenger.ui.activity.MainActivity;
import com.jalvibex.passenger.ui.activity.MeActivity;
import com.jalvibex.passenger.ui.activity.NotifyMessageActivity;
import com.jalvibex.passenger.ui.fragment.HitchhikerFragment;
import com.jalvibex.passenger.ui.fragment.IsNoDriverFragment;
import com.jalvibex.passenger.ui.fragment.SFDriverFragment;
import com.jalvibex.passenger.ui.fragment.UUMainFragment;
import com.jalvibex.passenger.ui.view.LineGridView;
import com.jalvibex.passenger.ui.webview.AgentWebFragmentEmpty;
import com.jalvibex.passenger.ui.webview.WebViewCommonActivity;
import com.jalvibex.passenger.utils.ScaleTransitionPagerTitleView;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The home screen against the API stand-in: its tabs, controls and notices, logging out, the
 * socket service and the reload of the modules.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAMapLocationClient.class, instrumentedPackages = "com.amap.api.location")
public class HomeTest {
    /**
     * The same "app" store the screens use: tests write keys before a launch and read back the
     * keys the screen wrote.
     */
    private final MMKV app = MMKV.mmkvWithID("app");
    private MainActivity home;
    /**
     * Kept so tests can push messages to a user's socket connection and count that user's
     * connections.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.server();
    }

    /** Signs the user in with a cached city code (none: null) and starts the app. */
    private MainActivity start(String token, String city) throws Exception {
        app.encode("tokenId", token);
        // A null city writes nothing, so the modules then depend on the location fix or its
        // absence.
        if (city != null) app.encode("cityCode_system", city);
        home = (MainActivity) TestSupport.launch();
        return home;
    }

    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        collect(home.findViewById(R.id.magic_indicator), titles);
        return titles;
    }

    /**
     * Walks the tree depth-first, so titles come out in the order their views sit in the indicator
     * strip.
     */
    private static void collect(View view, List<String> titles) {
        if (view instanceof ScaleTransitionPagerTitleView) titles.add(((ScaleTransitionPagerTitleView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), titles);
        }
    }

    private List<Class<?>> pages() {
        FragmentStatePagerAdapter adapter = (FragmentStatePagerAdapter) ((ViewPager) home.findViewById(R.id.view_pager2)).getAdapter();
        List<Class<?>> pages = new ArrayList<>();
        // Only the class of each item is kept, because the tests compare page types and not
        // fragment instances.
        for (int i = 0; i < adapter.getCount(); i++) pages.add(adapter.getItem(i).getClass());
        return pages;
    }

    private void awaitTitles(int count) throws Exception {
        TestSupport.until(() -> titles().size() == count);
    }

    /** The next screen the activity started, past the permission request that PermissionX starts. */
    private static Intent started(MainActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Skips intents that have no component and are not a dial, such as the permission request.
        // It returns null when nothing else was started.
        while (intent != null && intent.getComponent() == null && !Intent.ACTION_DIAL.equals(intent.getAction())) {
            intent = shadowOf(activity).getNextStartedActivity();
        }
        return intent;
    }

    private AlertDialog shownAlert(String message) {
        // The latest dialog may be a different one, so every shown dialog is scanned for one that
        // is still showing with exactly this message.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()
                    && message.equals(String.valueOf(shadowOf((AlertDialog) dialog).getMessage()))) return (AlertDialog) dialog;
        }
        return null;
    }

    @Test
    public void modulesThenUserDataBuildThePassengerTabs() throws Exception {
        start("token-u1", "110000");
        // With city 110000 and user u1 there are four tabs: two native fragments and two web
        // pages.
        awaitTitles(4);
        assertEquals(Arrays.asList("顺风车", "跑腿", "城际专线", "车主贷"), titles());
        assertEquals(Arrays.asList(HitchhikerFragment.class, UUMainFragment.class, AgentWebFragmentEmpty.class,
                AgentWebFragmentEmpty.class), pages());
        // The default passed here is true, so false proves the screen stored false for this user.
        assertFalse(app.decodeBool("isDriver", true));
        assertEquals("Fail", app.decodeString("pingAn", null));
        // The avatar is loaded asynchronously after the user data arrives.
        TestSupport.until(() -> ((android.widget.ImageView) home.findViewById(R.id.iv_head)).getDrawable() != null);

        // The tab title views sit three ViewGroups below the indicator, at the same indexes as the
        // tabs.
        ViewGroup strip = (ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) home.findViewById(R.id.magic_indicator))
                .getChildAt(0)).getChildAt(0)).getChildAt(0);
        // A native tab switches the pager. The third tab is a web page, so it opens
        // WebViewCommonActivity with its url and title instead of switching.
        TestSupport.click(strip.getChildAt(1));
        assertEquals(1, ((ViewPager) home.findViewById(R.id.view_pager2)).getCurrentItem());
        TestSupport.click(strip.getChildAt(2));
        Intent web = started(home);
        assertEquals(WebViewCommonActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://h5.example/zx", web.getStringExtra("url"));
        assertEquals("城际专线", web.getStringExtra("title"));
    }

    @Test
    public void theChannelFilterDropsLoanTabs() throws Exception {
        // The channel metadata is put into the package info before launch, so the screen sees it
        // from the start; with it the loan tab is dropped and 4 tabs become 3.
        Bundle meta = new Bundle();
        meta.putString("UMENG_CHANNEL", "huawei");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).applicationInfo.metaData = meta;
        start("token-u1", "110000");
        awaitTitles(3);
        assertEquals(Arrays.asList("顺风车", "跑腿", "城际专线"), titles());
    }

    @Test
    public void aDriverGetsOneTab() throws Exception {
        // isDriver is set before start. With it, token-u2 gets a single driver page and the
        // channel grid is hidden.
        app.encode("isDriver", true);
        start("token-u2", "110000");
        awaitTitles(1);
        assertEquals(Arrays.asList("顺风车司机"), titles());
        assertEquals(Arrays.asList(SFDriverFragment.class), pages());
        assertEquals(View.GONE, home.findViewById(R.id.ll_channel).getVisibility());

        // Written again because the screen itself stores isDriver, as the first test shows.
        // token-u3 then gets the not-a-driver page instead.
        app.encode("isDriver", true);
        start("token-u3", "110000");
        awaitTitles(1);
        assertEquals(Arrays.asList(IsNoDriverFragment.class), pages());
    }

    @Test
    public void aFailedModuleRequestStillLoadsUserDataAndTheGridHasNothing() throws Exception {
        // The "bad" city code makes the module request fail. The user data still loads, shown by
        // pingAn reaching "Fail", but no tabs are built.
        start("token-u1", "bad");
        TestSupport.until(() -> "Fail".equals(app.decodeString("pingAn", null)));
        assertTrue(titles().isEmpty());
        TestSupport.click(home.findViewById(R.id.ll_channel));
        // With no modules, the channel control shows a toast instead of opening the grid.
        assertEquals("没有可选的服务", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theGridSwitchesTabsAndOpensH5() throws Exception {
        start("token-u1", "110000");
        awaitTitles(4);
        TestSupport.click(home.findViewById(R.id.ll_channel));
        // The grid opens in a PopupWindow, which is found through the application's shadow.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        LineGridView grid = popup.getContentView().findViewById(R.id.gv_grid);
        assertEquals(4, grid.getAdapter().getCount());
        // Passes position 1 and id 1 with no view. This switches the pager to tab 1 and closes the
        // popup.
        grid.performItemClick(null, 1, 1);
        assertEquals(1, ((ViewPager) home.findViewById(R.id.view_pager2)).getCurrentItem());
        assertFalse(popup.isShowing());

        // The test waits for ll_channel to be clickable again before opening the grid a second
        // time.
        TestSupport.until(() -> home.findViewById(R.id.ll_channel).isClickable());
        TestSupport.click(home.findViewById(R.id.ll_channel));
        popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((LineGridView) popup.getContentView().findViewById(R.id.gv_grid)).performItemClick(null, 3, 3);
        // Grid item 3 is a web module, so choosing it opens its H5 url and closes the popup.
        assertEquals("https://h5.example/loan", started(home).getStringExtra("url"));
        assertFalse(popup.isShowing());

        TestSupport.until(() -> home.findViewById(R.id.ll_channel).isClickable());
        TestSupport.click(home.findViewById(R.id.ll_channel));
        popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The cancel control closes the popup without choosing anything.
        TestSupport.click(popup.getContentView().findViewById(R.id.ll_cancel));
        assertFalse(popup.isShowing());
    }

    @Test
    public void headAndMessageOpenTheirScreens() throws Exception {
        start("token-u1", "110000");
        TestSupport.click(home.findViewById(R.id.iv_head));
        // The avatar opens MeActivity and the message icon opens NotifyMessageActivity.
        assertTrue(TestSupport.open(started(home)) instanceof MeActivity);
        TestSupport.click(home.findViewById(R.id.sv_message));
        assertTrue(TestSupport.open(started(home)) instanceof NotifyMessageActivity);
    }

    @Test
    public void unreadNoticesComeOneAfterAnotherAndConfirmedOnesAreRead() throws Exception {
        start("token-u1", "110000");
        // Unread notices appear one at a time: the second shows only after the first is confirmed,
        // and the unread dot hides once both are read.
        TestSupport.until(() -> shownAlert("春节期间订单较多，请提前预约。") != null);
        assertEquals(View.VISIBLE, home.findViewById(R.id.view_read_status).getVisibility());
        TestSupport.click(shownAlert("春节期间订单较多，请提前预约。").getButton(AlertDialog.BUTTON_POSITIVE));
        AlertDialog second = shownAlert("上车前请核对车牌号。");
        assertNotNull(second);
        TestSupport.click(second.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(View.GONE, home.findViewById(R.id.view_read_status).getVisibility());

        // After a relaunch, confirmed notices do not come back and the dot stays hidden.
        home = (MainActivity) TestSupport.launch();
        TestSupport.until(() -> titles().size() == 4);
        assertNull(shownAlert("上车前请核对车牌号。"));
        assertEquals(View.GONE, home.findViewById(R.id.view_read_status).getVisibility());
    }

    @Test
    public void aCancelledOrderReloadsTheNotices() throws Exception {
        start("token-u1", "110000");
        TestSupport.until(() -> shownAlert("春节期间订单较多，请提前预约。") != null);
        shownAlert("春节期间订单较多，请提前预约。").dismiss();
        // The order o1 is accepted first. A "Cancel" with an empty order id does not bring the
        // notice back, but a lowercase "cancel" for o1 does.
        EventBus.getDefault().post(new Event.RefreshPassenger("Accept", "o1"));
        EventBus.getDefault().post(new Event.RefreshPassenger("Cancel", ""));
        // The condition is already true; the call is made only so posted event handling can run
        // before absence is asserted.
        TestSupport.until(() -> true);
        assertNull(shownAlert("春节期间订单较多，请提前预约。"));
        EventBus.getDefault().post(new Event.RefreshPassenger("cancel", "o1"));
        TestSupport.until(() -> shownAlert("春节期间订单较多，请提前预约。") != null);
    }

    @Test
    public void theSocketServiceHandsAPushedCancelToTheHomeScreen() throws Exception {
        start("token-u1", "110000");
        TestSupport.until(() -> shownAlert("春节期间订单较多，请提前预约。") != null);
        shownAlert("春节期间订单较多，请提前预约。").dismiss();
        // Only create() is run, which is enough for the service to open one connection for u1.
        ServiceController<TcpService> service = Robolectric.buildService(TcpService.class).create();
        TestSupport.until(() -> server.pushes().connections("u1") == 1);
        // A cancel pushed over the socket reaches the home screen, which reloads its notices and
        // shows the dismissed one again.
        server.pushes().push("u1", "Cancel", "o9");
        TestSupport.until(() -> shownAlert("春节期间订单较多，请提前预约。") != null);
        // Destroying the service closes its connection, so the server's count for u1 drops to 0.
        service.destroy();
        TestSupport.until(() -> server.pushes().connections("u1") == 0);
    }

    @Test
    public void aNewIntentLogsOutUnlessItRefreshes() throws Exception {
        app.encode("cityCode_system", "110000");
        // exit 0 sets neither extra, exit 1 sets TAG_EXIT and exit 2 sets REFRESH; each case gets
        // a freshly built screen and fresh keys.
        for (int exit = 0; exit < 3; exit++) {
            app.encode("tokenId", "token-u1");
            // Stored only so the test can check that logging out clears it together with the
            // token.
            app.encode("pri_adv", "1");
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            Intent intent = new Intent().putExtra(MainActivity.TAG_EXIT, exit == 1).putExtra(MainActivity.REFRESH, exit == 2);
            controller.newIntent(intent);
            MainActivity main = controller.get();
            Intent next = started(main);
            // REFRESH keeps the screen open and the user signed in.
            if (exit == 2) {
                assertFalse(main.isFinishing());
                assertEquals("token-u1", app.decodeString("tokenId", null));
                continue;
            }
            // Every other new intent logs out: it finishes the screen, clears tokenId and pri_adv
            // and stops TcpService. Only the plain intent also opens the WeChat login screen.
            assertTrue(main.isFinishing());
            assertNull(app.decodeString("tokenId", null));
            assertNull(app.decodeString("pri_adv", null));
            assertEquals(TcpService.class.getName(), shadowOf(main).getNextStoppedService().getComponent().getClassName());
            assertEquals(exit == 0 ? LoginWechatActivity.class.getName() : null,
                    next == null ? null : next.getComponent().getClassName());
        }
    }

    @Test
    public void theSocketServiceStartsFiveSecondsAfterResumeOnlyWhenSignedIn() throws Exception {
        // Home screens of earlier tests may still have their 5 s timers running: let them fire first.
        Thread.sleep(5500);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() != null) ;
        // "Guest" counts as not signed in, so no socket service may start even after the 5 s
        // delay.
        app.encode("cityCode_system", "110000");
        app.encode("tokenId", "Guest");
        MainActivity guest = Robolectric.buildActivity(MainActivity.class).setup().get();
        Thread.sleep(5500);
        assertNull(shadowOf(guest).getNextStartedService());
        app.encode("tokenId", "token-u1");
        // Time is taken in milliseconds just before the build, and the service must start in the
        // window from 5000 up to 8000 ms.
        long resumed = System.nanoTime() / 1000000;
        MainActivity signedIn = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Polls every 50 ms. peek does not take the intent off the queue, so getNextStartedService
        // below still finds it.
        while (shadowOf(signedIn).peekNextStartedService() == null && System.nanoTime() / 1000000 - resumed < 8000) {
            Thread.sleep(50);
        }
        long after = System.nanoTime() / 1000000 - resumed;
        assertTrue(String.valueOf(after), after >= 5000 && after < 8000);
        assertEquals(TcpService.class.getName(), shadowOf(signedIn).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void backAsksFirstAnd110DialsOnConfirm() throws Exception {
        start("token-u1", "110000");
        // Back shows a confirmation instead of finishing; only the positive button finishes the
        // screen.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(home.isFinishing());
        TestSupport.click(shownAlert("请您确认是否退出？").getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(home.isFinishing());

        // The cached callTitle and callDes become the call dialog's title and message.
        app.encode("callTitle", "浙江省 · 杭州市");
        app.encode("callDes", "西湖区文三路");
        TestSupport.click(home.findViewById(R.id.call_100));
        AlertDialog call = shownAlert("西湖区文三路");
        assertEquals("浙江省 · 杭州市", String.valueOf(shadowOf(call).getTitle()));
        // Nothing is dialled before the user confirms.
        assertNull(started(home));
        TestSupport.click(call.getButton(AlertDialog.BUTTON_POSITIVE));
        Intent dial = started(home);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Confirming starts a dial intent for 110, which is not placed as a call.
        assertEquals("tel:110", dial.getDataString());
    }

    @Test
    public void refreshPingAnDriverReloadsTheModules() throws Exception {
        start("token-u1", "110000");
        awaitTitles(4);
        // The city code changes and then the event is posted; the modules reload for the new city
        // and show a fifth tab.
        app.encode("cityCode_system", "330106");
        EventBus.getDefault().post(new Event.RefreshPingAnDriver());
        awaitTitles(5);
        assertEquals("本地特惠", titles().get(4));
    }

    @Test
    public void locationOffAsksForGpsAndLoadsModulesWithoutCode() throws Exception {
        // Both providers are off and no city is cached, so the screen asks for location and still
        // builds the four tabs.
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        start("token-u1", null);
        awaitTitles(4);
        assertNotNull(shownAlert("定位服务未开启，请打开定位"));
    }

    @Test
    public void theFirstFixLoadsTheModulesOfItsCity() throws Exception {
        start("token-u1", null);
        // With no city cached, no tabs are built until a location fix arrives.
        TestSupport.until(() -> true);
        assertTrue(titles().isEmpty());
        // A fix for 330106 loads five tabs, stores 330100 as cityCode and stores the call title.
        ShadowAMapLocationClient.deliver("330106");
        awaitTitles(5);
        assertEquals("330100", app.decodeString("cityCode", null));
        assertEquals("浙江省 · 杭州市", app.decodeString("callTitle", null));
    }

    @Test
    public void closingTheScreenBeforeAFixStopsLocating() throws Exception {
        // No city is cached, so setup() starts locating and registers a listener.
        app.encode("tokenId", "token-u1");
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        assertNotNull(ShadowAMapLocationClient.listener);
        screen.pause().stop().destroy();
        // Destroying the screen before any fix removes the listener.
        assertNull(ShadowAMapLocationClient.listener);
    }
}
