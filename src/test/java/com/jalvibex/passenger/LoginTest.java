/*
 * Launches the app with TestSupport.launch() against a server started for each test, and the cast
 * in setUp needs that launch to land on LoginActivity. Tests type into the phone and code fields,
 * click the buttons, then check toasts, dialogs, started intents and the MMKV "app" keys the
 * screen writes. Any test that logs in must call askCode first: it requests a code for the phone
 * and waits until the code field holds six characters. Location tests grant permissions and
 * deliver fixes through ShadowAMapLocationClient.
 */
package com.jalvibex.passenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.webkit.WebView;
import android.widget.TextView;

import com.jalvibex.passenger.EvetBus.Event;
import com.jalvibex.passenger.ui.activity.BinMobActivity;
import com.jalvibex.passenger.ui.activity.LoginActivity;
import com.jalvibex.passenger.ui.activity.MainActivity;
import com.jalvibex.passenger.ui.webview.WebViewCommonActivity;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

/** The SMS login, from the app's start, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAMapLocationClient.class, instrumentedPackages = "com.amap.api.location")
public class LoginTest {
    private LoginActivity login;

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
        // Every test starts from its own freshly launched LoginActivity.
        login = (LoginActivity) TestSupport.launch();
    }

    private EditText mob() {
        return login.findViewById(R.id.et_mob);
    }

    private EditText vcode() {
        return login.findViewById(R.id.et_vcode);
    }

    private Button loginButton() {
        return login.findViewById(R.id.btn_login);
    }

    private void askCode(String phone) throws Exception {
        mob().setText(phone);
        TestSupport.click(login.findViewById(R.id.btn_vcode));
        // Returns only once a six-character code is in the field, so the login that follows has a
        // code to send.
        TestSupport.until(() -> vcode().length() == 6);
    }

    private Intent next() {
        return shadowOf(login).getNextStartedActivity();
    }

    @Test
    public void codeThenLoginLandsOnHomeAndStoresTheUser() throws Exception {
        askCode("13800138000");
        // After a code request the button shows a countdown of the form "N秒后重发", with any number
        // of seconds.
        TestSupport.until(() -> ((TextView) login.findViewById(R.id.btn_vcode)).getText().toString().matches("\\d+秒后重发"));
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        // The agreement box is ticked first, so the login goes straight to the server with no
        // dialog.
        TestSupport.click(loginButton());
        TestSupport.until(login::isFinishing);
        assertTrue(TestSupport.open(next()) instanceof MainActivity);
        MMKV app = MMKV.mmkvWithID("app");
        // A successful login stores the phone, a uid starting with "u", a non-empty token and the
        // nuser flag.
        assertEquals("13800138000", app.decodeString("mob", null));
        assertTrue(app.decodeString("uid", "").startsWith("u"));
        assertFalse(app.decodeString("tokenId", "").isEmpty());
        assertTrue(app.decodeBool("nuser", false));
    }

    @Test
    public void phoneAndCodeChecksStopBeforeTheServer() throws Exception {
        // These checks all run before any request: missing phone, a 5-digit phone and a missing
        // code each show a toast.
        TestSupport.click(loginButton());
        assertEquals("请填写手机号", ShadowToast.getTextOfLatestToast());
        mob().setText("12345");
        TestSupport.click(login.findViewById(R.id.btn_vcode));
        assertEquals("请填写正确的手机号", ShadowToast.getTextOfLatestToast());
        mob().setText("13800138000");
        TestSupport.click(loginButton());
        assertEquals("请填写验证码", ShadowToast.getTextOfLatestToast());
        // A typed code with no code requested first gets the same "fill in the code" toast.
        vcode().setText("123456");
        TestSupport.click(loginButton());
        assertEquals("请填写验证码", ShadowToast.getTextOfLatestToast());
        // The button stays enabled and no screen is started.
        assertTrue(loginButton().isEnabled());
        assertNull(next());
    }

    @Test
    public void untickedAgreementAsksFirst() throws Exception {
        askCode("13800138000");
        // With the box unticked, login shows the agreement dialog and the button stays enabled;
        // confirming continues the login to home.
        TestSupport.click(loginButton());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("我已阅读并同意《用户条款与隐私协议》", shadowOf(dialog).getMessage().toString());
        assertTrue(loginButton().isEnabled());
        TestSupport.click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        TestSupport.until(login::isFinishing);
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void refusedCodeShowsTheServersMessageAndEnablesTheButtons() throws Exception {
        askCode("13800138000");
        // Types whichever of 000000 or 111111 differs from the received code, so the code sent is
        // always wrong.
        vcode().setText("000000".equals(vcode().getText().toString()) ? "111111" : "000000");
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        TestSupport.click(loginButton());
        // The login button is re-enabled once the request is refused, so its state is what the
        // test waits on.
        TestSupport.until(loginButton()::isEnabled);
        // The server's refusal message is shown as a toast, the code button is enabled again and
        // the screen stays open.
        assertEquals("验证码错误或已失效", ShadowToast.getTextOfLatestToast());
        assertTrue(login.findViewById(R.id.btn_vcode).isEnabled());
        assertFalse(login.isFinishing());
    }

    @Test
    public void loginWithoutUidOpensBindMobile() throws Exception {
        // The WeChat login event carries the code "wx-new". The response has no uid, so the screen
        // opens BinMobActivity with oid and wuid extras and stores no token.
        EventBus.getDefault().post(new Event.toWXLgoin("wx-new"));
        TestSupport.until(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent intent = next();
        assertEquals(BinMobActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("oid-wx-new", intent.getStringExtra("oid"));
        assertEquals("wuid-wx-new", intent.getStringExtra("wuid"));
        assertTrue(MMKV.mmkvWithID("app").decodeString("tokenId", "").isEmpty());
    }

    @Test
    public void clearButtonFollowsThePhoneAndPrivacyOpensThePage() throws Exception {
        // The clear icon is hidden while the phone is empty and shows once text is typed; clicking
        // it empties the field.
        assertEquals(android.view.View.GONE, login.findViewById(R.id.iv_clear_mob).getVisibility());
        mob().setText("138");
        assertEquals(android.view.View.VISIBLE, login.findViewById(R.id.iv_clear_mob).getVisibility());
        TestSupport.click(login.findViewById(R.id.iv_clear_mob));
        assertEquals("", mob().getText().toString());
        // The privacy link opens WebViewCommonActivity with its page title and loads the privacy
        // url.
        TestSupport.click(login.findViewById(R.id.tv_pact));
        WebViewCommonActivity page = (WebViewCommonActivity) TestSupport.open(next());
        assertEquals("隐私政策", ((TextView) page.findViewById(R.id.tv_base_title)).getText().toString());
        assertEquals("https://h5.example/privacy", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        TestSupport.click(login.findViewById(R.id.ll_back));
        assertTrue(login.isFinishing());
    }

    @Test
    public void leavingForAnotherAppWarns() throws Exception {
        // A single process at background importance makes the app look backgrounded when the
        // screen stops, which brings up the warning toast.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                RuntimeEnvironment.getApplication().getPackageName(), 1, null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(process));
        Robolectric.buildActivity(LoginActivity.class).setup().pause().stop();
        TestSupport.until(() -> "已切换至后台运行！".equals(ShadowToast.getTextOfLatestToast()));
        // Waits until no thread is running code from LoginActivity's inner classes, so the
        // screen's background work has ended before the next test.
        TestSupport.until(() -> Thread.getAllStackTraces().values().stream().noneMatch(stack -> Arrays.stream(stack)
                .anyMatch(frame -> frame.getClassName().startsWith(LoginActivity.class.getName() + "$"))));
    }

    @Test
    public void locationIsCachedWhenPermittedAndNoCityCodeIsCached() throws Exception {
        // Permissions are granted before launch and no city code is cached, so the screen starts
        // locating.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        login = (LoginActivity) TestSupport.launch();
        ShadowAMapLocationClient.deliver("330106");
        MMKV app = MMKV.mmkvWithID("app");
        // The fix stores cityCode 330100, the raw 330106 as cityCode_system, the call title and
        // two coordinates with six decimals joined by a slash.
        assertEquals("330100", app.decodeString("cityCode", null));
        assertEquals("330106", app.decodeString("cityCode_system", null));
        assertEquals("浙江省 · 杭州市", app.decodeString("callTitle", null));
        assertEquals("30.270000/120.150000", app.decodeString("ibs", null));
    }

    @Test
    public void closingTheScreenBeforeAFixStopsLocating() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
        // With permissions granted, setup() registers a location listener, and destroying the
        // screen before a fix removes it.
        assertNotNull(ShadowAMapLocationClient.listener);
        screen.pause().stop().destroy();
        assertNull(ShadowAMapLocationClient.listener);
    }
}
