/*
 * Drives the passenger sign-in screen, which offers three routes: phone number plus SMS code,
 * WeChat authorization, and one-key carrier login through PhoneNumberAuthHelper. Each route
 * submits through mPresenter, and results come back through the view callbacks showCaptchaData,
 * showSuccessData and showErrorData. SMS login needs a captcha response first, because
 * showCaptchaData stores the vinfo value the login map needs and starts a countdown on the resend
 * button. A successful result either opens the mobile-binding screen when no uid comes back, or
 * stores the session in the "app" MMKV store and opens the main screen. EventBus delivers a WeChat
 * code to exchange and a finish signal; registration happens in initEventAndData and is undone in
 * onDestroy.
 */
package com.jalvibex.passenger.ui.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.hzbf.msrlib.utils.CommonUtils;
import com.hzbf.msrlib.utils.NumberFormatUtils;
import com.hzbf.msrlib.view.DialogSheet;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ForwardScope;
import com.jalvibex.passenger.EvetBus.Event;
import com.jalvibex.passenger.R;
import com.jalvibex.passenger.base.BaseActivity;
import com.jalvibex.passenger.bean.CaptchaBean;
import com.jalvibex.passenger.bean.LoginActivityBean;
import com.jalvibex.passenger.contract.LoginActivityContract;
import com.jalvibex.passenger.presenter.activity.LoginActivityPresenter;
import com.jalvibex.passenger.ui.view.aliauth.BaseUIConfig;
import com.jalvibex.passenger.ui.webview.WebViewCommonActivity;
import com.jalvibex.passenger.utils.AntiHijackingUtil;
import com.jalvibex.passenger.utils.CacheUtil;
import com.jalvibex.passenger.utils.CommontUtil;
import com.jalvibex.passenger.utils.MyLog;
import com.jalvibex.passenger.utils.RegexpKit;
import com.jalvibex.passenger.utils.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity<LoginActivityPresenter> implements
        LoginActivityContract.View {
    private ProgressDialog mProgressDialog;

    private static final String TAG = "LoginActivity";
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.et_mob)
    EditText etMob;
    @BindView(R.id.iv_clear_mob)
    ImageView ivClearMob;
    @BindView(R.id.btn_vcode)
    TextView btnVcode;
    @BindView(R.id.et_vcode)
    EditText etVcode;
    @BindView(R.id.iv_clear_vcode)
    ImageView ivClearVcode;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tv_pact)
    TextView tv_pact;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.iv_winxin)
    ImageView ivWinxin;
    private IWXAPI api;
    /**
     * Reused for every captcha request; the type and mob keys are overwritten each time.
     */
    private HashMap<String, String> captchaMap = new HashMap<>();
    /**
     * Reused across login submits; each submit overwrites the mob, vinfo and vcode keys before the
     * presenter call.
     */
    private HashMap<String, String> loginMap = new HashMap<>();
    /**
     * Verification value from the last captcha response; login refuses to submit while it is
     * blank, so a code must be requested first.
     */
    private String vinfo;
    private AMapLocationClient mLocationClient;

    /**
     * Both fine and coarse location are checked through CommontUtil.lacksPermissions before
     * initEventAndData starts a location request.
     */
    public static String[] permissionsREAD = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    /**
     * Counts the resend button down after a captcha response, showing whole seconds left and
     * restoring the button when time runs out.
     */
    class VcodeCDT extends CountDownTimer {

        private VcodeCDT(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59400 ms left shows as 59 seconds.
            if (null != btnVcode)
                btnVcode.setText(String.format("%d秒后重发", millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            // Restores the label and the clickable and enabled states that the captcha click
            // turned off; onDestroy also calls this directly.
            if (null == btnVcode) return;
            btnVcode.setText("获取验证码");
            btnVcode.setClickable(true);
            btnVcode.setEnabled(true);
        }
    }

    /**
     * Holds the running countdown so login and onDestroy can cancel it; each captcha response
     * replaces it with a new timer.
     */
    VcodeCDT cdt;

    @Override
    public void initEventAndData() {
        EventBus.getDefault().register(this);
        // Clears the toBindWX flag every time this screen is set up.
        CacheUtil.saveBooleanData(this, "toBindWX", false);

        // Locates only when no raw city code is cached and the permission check reports nothing
        // lacking; a successful fix stores cityCode_system, so later visits skip this.
        if (TextUtils.isEmpty(CacheUtil.getStringData("cityCode_system", "")) &&
                !CommontUtil.lacksPermissions(this, permissionsREAD)
        ) {
            initLocation();
        }
        etMob.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear button only while the phone field has text.
                if (s.toString().length() > 0) {
                    ivClearMob.setVisibility(View.VISIBLE);
                } else {
                    ivClearMob.setVisibility(View.GONE);
                }

            }
        });
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    private BaseUIConfig mUIConfig;

    @Override
    public int getLayout() {
        return R.layout.activity_login;
    }

    @OnClick({R.id.iv_clear_vcode, R.id.btn_vcode, R.id.btn_login, R.id.tv_pact, R.id.iv_clear_mob, R.id.ll_back, R.id.iv_winxin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.btn_login:

                final String mob = etMob.getText().toString().trim();
                final String vcode = etVcode.getText().toString().trim();
                // Checks run in order: blank number, number failing RegexpKit.verifyMobile, blank
                // code, then missing vinfo; the first failure toasts and returns without touching
                // the buttons.
                if (StringUtils.isBlank(mob)) {
                    ToastUtil.showToast("请填写手机号");
                    etMob.requestFocus();
                    return;
                }
                if (!RegexpKit.verifyMobile(mob)) {
                    ToastUtil.showToast("请填写正确的手机号");
                    etMob.requestFocus();
                    return;
                }
                if (StringUtils.isBlank(vcode)) {
                    ToastUtil.showToast("请填写验证码");
                    etVcode.requestFocus();
                    return;
                }
                // vinfo is only set by showCaptchaData, so this blocks a code typed before any
                // captcha response arrived.
                if (StringUtils.isBlank(vinfo)) {
                    ToastUtil.showToast("请填写验证码");
                    return;
                }

                // CountDownTimer.cancel does not call onFinish, so the label is reset here by
                // hand.
                if (null != cdt) {
                    cdt.cancel();
                    btnVcode.setText("获取验证码");
                }
                // Without the terms box ticked, submission waits for the warning dialog's item
                // click; both branches then disable login, fill loginMap and pass it to the
                // presenter.
                if (!checkbox.isChecked()) {
                    DialogSheet.showWarnDialog(this, new DialogSheet.OnSheetClickListener() {
                                @Override
                                public void onItemClick(int position) {
                                    btnLogin.setClickable(false);
                                    btnLogin.setEnabled(false);
                                    loginMap.put("mob", mob);
                                    loginMap.put("vinfo", vinfo);
                                    loginMap.put("vcode", vcode);
                                    MobclickAgent.onEvent(LoginActivity.this, "LoginPage_submit_login");
                                    mPresenter.toLogin(loginMap);
                                }
                            },
                            "我已阅读并同意《用户条款与隐私协议》");
                } else {
                    btnLogin.setClickable(false);
                    btnLogin.setEnabled(false);
                    loginMap.put("mob", mob);
                    loginMap.put("vinfo", vinfo);
                    loginMap.put("vcode", vcode);
                    MobclickAgent.onEvent(this, "LoginPage_submit_login");
                    mPresenter.toLogin(loginMap);
                }


                break;
            case R.id.btn_vcode:
                final String mobv = etMob.getText().toString().trim();
                if (StringUtils.isBlank(mobv)) {
                    ToastUtil.showToast("请填写手机号");
                    etMob.requestFocus();
                    return;
                }
                if (!RegexpKit.verifyMobile(mobv)) {
                    ToastUtil.showToast("请填写正确的手机号");
                    etMob.requestFocus();
                    return;
                }
                // Stays disabled until the countdown finishes or showErrorData restores it, which
                // blocks repeat captcha requests in the meantime.
                btnVcode.setClickable(false);
                btnVcode.setEnabled(false);
                MobclickAgent.onEvent(this, "LoginPage_click_sms_code");

                // The captcha request is typed Login and carries the trimmed, validated number.
                captchaMap.put("type", "Login");
                captchaMap.put("mob", mobv);
                mPresenter.captcha(captchaMap);
                break;
            case R.id.iv_clear_mob:
                etMob.setText("");
                break;
            case R.id.iv_winxin:
                CommonUtils.voidDoubleClick(ivWinxin);
                //微信
                if (null == api) {
                    // The WX API object is built on the first tap and reused afterwards.
                    api = WXAPIFactory.createWXAPI(LoginActivity.this, "WX_APP_ID_PLACEHOLDER", false);
                }
                // Without the client installed nothing is sent and the user is asked to install
                // it.
                boolean isWXAppInstalled = api.isWXAppInstalled();
                if (!isWXAppInstalled) {
                    ToastUtil.showToast("请先安装微信客户端");
                    return;
                }

                // Requests the user-info scope; the code this screen exchanges arrives separately
                // through onRefresh(Event.toWXLgoin).
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "velnetec";//用于保持请求和回调的状态，授权请求后原样带回
                api.sendReq(req);
                break;
            case R.id.tv_pact:
                // Opens the privacy policy in the shared web view, passing url and title extras.
                Intent intent = new Intent(LoginActivity.this, WebViewCommonActivity.class);
                intent.putExtra("url", "https://h5.example/privacy");
                intent.putExtra("title", "隐私政策");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void showSuccessData(LoginActivityBean data) {
        // Re-enables login and closes both waiting dialogs before routing on the result.
        btnLogin.setClickable(true);
        btnLogin.setEnabled(true);
        closeWaiteDialog();
        hideLoadingDialog();

        // An empty uid means no account is bound yet, so oid and wuid go to the binding screen and
        // this screen stays open.
        if (TextUtils.isEmpty(data.getUid())) {
            Intent intent = new Intent(LoginActivity.this, BinMobActivity.class);
            intent.putExtra("oid", data.getOid());
            intent.putExtra("wuid", data.getWuid());
            startActivity(intent);
        } else {
            // Stores token, uid, name, avatar, mob and the nuser flag in the MMKV store with ID
            // app.
            MMKV mmkv = MMKV.mmkvWithID("app");
            mmkv.encode("tokenId", data.getToken());
            mmkv.encode("uid", data.getUid());
            mmkv.encode("userName", data.getName());
            mmkv.encode("avatar", data.getAvatar());
            mmkv.encode("mob", data.getMob());
            mmkv.encode("nuser", data.isNuser());
            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
            startActivity(intent);
            // This activity is registered, so the finishlog event also reaches its own
            // onRefresh(Event.finishlog), besides any other subscriber.
            EventBus.getDefault().post(new Event.finishlog());
            // With a helper present, the auth page is quit first and finishing waits 300 ms;
            // otherwise the screen finishes at once.
            if (null != mPhoneNumberAuthHelper) {
                mPhoneNumberAuthHelper.quitLoginPage();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 300);
            } else {
                finish();
            }

        }
    }

    @Override
    public void showErrorData(String data) {
        // Quits the one-key auth page if one was set up, ignoring any exception, before showing
        // the message.
        if (null != mPhoneNumberAuthHelper) {
            try {
                mPhoneNumberAuthHelper.quitLoginPage();
            } catch (Exception e) {

            }
        }
        hideLoadingDialog();
        ToastUtil.showToast(data);
        // Re-enables both buttons, so either a captcha request or a login submit can be retried.
        btnVcode.setClickable(true);
        btnVcode.setEnabled(true);

        btnLogin.setClickable(true);
        btnLogin.setEnabled(true);
    }

    @Override
    public void showCaptchaData(CaptchaBean data) {
        // getLimit is treated as seconds with 1000 ms ticks: a limit of 60 gives 60000 ms and a
        // label counting down from 60.
        cdt = new VcodeCDT(data.getLimit() * 1000, 1000);
        cdt.start();
        // Keeps vinfo for the login map and pre-fills the code field with the vcode the response
        // carries.
        vinfo = data.getVinfo();
        etVcode.setText(data.getVcode());

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initEventAndData.
        EventBus.getDefault().unregister(this);
        if (null != mLocationClient) mLocationClient.onDestroy();//销毁定位客户端
        // cancel stops the ticks, and the direct onFinish call restores the resend button's label
        // and state.
        if (null != cdt) {
            try {
                cdt.cancel();
                cdt.onFinish();
            } catch (Exception e) {

            }
        }
    }

    //阿里登录-------------------------------------------------------------------
    private TokenResultListener mTokenResultListener;
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    /**
     * Set true on code 600001, which the log marks as the auth page opening, and false on any
     * token failure.
     */
    private boolean isAutoLogin = false;

    /**
     * 初始化免密登录相关逻辑
     */
    private void initAutoLogin() {
        // sdkInit must run first: it assigns mPhoneNumberAuthHelper, which BaseUIConfig.init
        // receives.
        sdkInit(getString(R.string.AUTH_SECRET));
        mUIConfig = BaseUIConfig.init(7, this, mPhoneNumberAuthHelper);
    }

    public void sdkInit(String secretInfo) {
        // onTokenSuccess checks two codes: 600001, logged as the auth page opening, and 600000,
        // logged as a token arriving.
        mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                hideLoadingDialog();
                try {
                    final TokenRet tokenRet = TokenRet.fromJson(s);
                    if ("600001".equals(tokenRet.getCode())) {
                        MyLog.e(TAG, "onTokenSuccess: 唤起授权页成功");
                        isAutoLogin = true;
                    }
                    if ("600000".equals(tokenRet.getCode())) {
                        MyLog.e(TAG, "onTokenSuccess: 获取token成功");
                        getResultWithToken(tokenRet.getToken());
                        // Once the token has gone to the presenter, the listener is detached from
                        // the helper.
                        mPhoneNumberAuthHelper.setAuthListener(null);
                    }
                } catch (Exception e) {

                }

                // Runs after every success callback, whether or not the JSON parsed, asking for
                // phone state and storage permissions; both callbacks are empty, so the outcome is
                // not acted on here.
                PermissionX.init(LoginActivity.this)
                        .permissions("android.permission.READ_PHONE_STATE", "android.permission.READ_EXTERNAL_STORAGE", Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .explainReasonBeforeRequest()
                        .onForwardToSettings(new ForwardToSettingsCallback() {
                            @Override
                            public void onForwardToSettings(@NonNull ForwardScope forwardScope, @NonNull List<String> deniedList) {

                            }
                        })
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {

                            }
                        });
            }

            @Override
            public void onTokenFailed(String s) {
                MyLog.e(TAG, "onTokenFailed: 获取token失败" + s);
                hideLoadingDialog();
                isAutoLogin = false;
                try {
                    final TokenRet tokenRet = TokenRet.fromJson(s);
                    // Code 700000 closes this screen; any other code shows the fallback toast and
                    // quits the auth page.
                    if ("700000".equals(tokenRet.getCode())) {
                        finish();
                    } else {
                        ToastUtil.showToast("一键登录失败，请用验证码登录");
                        // 一键登录失败，切换到其他登录方式，清除授权页
                        mPhoneNumberAuthHelper.quitLoginPage();
                    }
                } catch (Exception e) {

                }

                // Sits outside the try, so the listener is detached even when the failure JSON
                // cannot be parsed.
                mPhoneNumberAuthHelper.setAuthListener(null);
                PermissionX.init(LoginActivity.this)
                        .permissions("android.permission.READ_PHONE_STATE")
                        .explainReasonBeforeRequest()
                        .onForwardToSettings(new ForwardToSettingsCallback() {
                            @Override
                            public void onForwardToSettings(@NonNull ForwardScope forwardScope, @NonNull List<String> deniedList) {

                            }
                        })
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {

                            }
                        });
            }
        };

        // Built with the activity context and the listener just created; SDK logging is switched
        // on and the secret passed from initAutoLogin is applied.
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, mTokenResultListener);
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(true);
        mPhoneNumberAuthHelper.setAuthSDKInfo(secretInfo);
    }

    private void oneKeyLogin() {
        // Needs mTokenResultListener from sdkInit and mUIConfig from initAutoLogin to be set
        // before it runs.
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(getApplicationContext(), mTokenResultListener);
        mUIConfig.configAuthPage();
        // 5000 is the timeout handed to the SDK for fetching the token.
        getLoginToken(5000);
    }

    public void getLoginToken(int timeout) {
        // The spinner shows after the request is issued and is hidden in either listener callback.
        mPhoneNumberAuthHelper.getLoginToken(this, timeout);
        showLoadingDialog("正在唤起授权页");
    }

    public void getResultWithToken(final String token) {
        MobclickAgent.onEvent(this, "LoginPage_submit_login");
        // Logs the same analytics event as SMS login, then sends the carrier token to the
        // presenter.
        mPresenter.toAuthLogin(token);
    }

    public void showLoadingDialog(String desc) {
        // One dialog is created lazily and reused; each call only changes its message, and it
        // stays cancelable by the user.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        mProgressDialog.setMessage(desc);
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();
    }

    public void hideLoadingDialog() {
        // Does nothing if no dialog was ever created.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(Event.toWXLgoin event) {
        String code = event.code;

        // An empty code only shows a toast; otherwise the auth page is quit and the fixed appid
        // plus code go to the presenter behind a loading dialog.
        if (TextUtils.isEmpty(code)) {
            showToast("微信登录失败");
        } else {
            if (null != mPhoneNumberAuthHelper) {
                try {
                    mPhoneNumberAuthHelper.quitLoginPage();
                } catch (Exception e) {

                }
            }
            HashMap<String, String> maps = new HashMap<>();
            maps.put("appid", "WX_APP_ID_PLACEHOLDER");
            maps.put("code", code);
            showLoadingDialog("加载中...");
            mPresenter.toWXLogin(maps);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(Event.finishlog event) {
        //关闭页面
        try {
            // Same close sequence as showSuccessData: quit the auth page and finish after 300 ms,
            // or finish at once when no helper exists.
            if (null != mPhoneNumberAuthHelper) {
                mPhoneNumberAuthHelper.quitLoginPage();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 300);
            } else {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //定位----------------------------------------------------------------------------

    private void initLocation() {
        // Polls every 2000 ms until the first usable fix, then the listener stops and destroys the
        // client itself.
        mLocationClient = new AMapLocationClient(this);
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (null != aMapLocation) {
                    // Fixes with a nonzero error code or no city are ignored, so polling goes on
                    // until one qualifies.
                    if (aMapLocation.getErrorCode() == 0) {
                        if (TextUtils.isEmpty(aMapLocation.getCity())) {
                            return;
                        }
                        // callTitle joins province and city with a dot; callDes holds the full
                        // address.
                        String title = aMapLocation.getProvince() + " · " + aMapLocation.getCity();
                        String des = aMapLocation.getAddress();
                        CacheUtil.saveStringData("callTitle", title);
                        CacheUtil.saveStringData("callDes", des);

                        String adCode = aMapLocation.getAdCode();
                        // An adCode longer than four characters has its last two replaced by 00
                        // for cityCode: 330106 becomes 3301 plus 00, giving 330100; shorter codes
                        // are kept unchanged, and cityCode_system always gets the raw value.
                        if (adCode.length() > 4) {
                            CacheUtil.saveStringData("cityCode", adCode.substring(0, (adCode.length() - 2)) + "00");
                        } else {
                            CacheUtil.saveStringData("cityCode", adCode);
                        }
                        CacheUtil.saveStringData("cityCode_system", adCode);

                        try {
                            // Stores latitude and longitude formatted by NumberFormatUtils and
                            // joined with a slash; a formatting exception just skips this key.
                            CacheUtil.saveStringData("ibs", NumberFormatUtils.format(aMapLocation.getLatitude()) + "/" + NumberFormatUtils.format(aMapLocation.getLongitude()));
                        } catch (Exception e) {

                        }
                        MyLog.e("权限", "请求接口");
                        // Stopping here makes the request one-shot even though setOnceLocation is
                        // false.
                        mLocationClient.stopLocation();//停止定位
                        mLocationClient.onDestroy();//销毁定位客户端
                    }

                }
            }
        });

        //设置定位参数
        AMapLocationClientOption option = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Asks for address data, which the listener reads for province, city, address and adCode.
        option.setNeedAddress(true);
        //设置是否只定位一次
        option.setOnceLocation(false);
        //设置是否强制刷新WIFI
        option.setWifiActiveScan(true);
        //设置是否允许模拟位置
        option.setMockEnable(false);
        //设置定位间隔,单位毫秒
        option.setInterval(2000);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(option);
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * 监控是否切换至后台
     */
    @Override
    protected void onStop() {
        // Three checks run on a worker thread, each in its own try, so an exception leaves just
        // that flag false.
        super.onStop();
        //启动异步线程检测是否切换至后台
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean topActivity = false;
                try {
                    topActivity = AntiHijackingUtil.checkActivity(getApplicationContext());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                boolean ishome = false;
                try {
                    ishome = AntiHijackingUtil.isHome(getApplicationContext());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                boolean isTask = false;
                try {
                    isTask = AntiHijackingUtil.isReflectScreen(getApplicationContext());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The toast appears only when all three checks are false; if isHome returns true,
                // for example, nothing is shown.
                if (!(topActivity || ishome || isTask)) {
                    // Shown from the main thread, so this thread ends here.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getApplicationContext(), "已切换至后台运行！", Toast.LENGTH_LONG).show();
                        }
                    });
                }

            }
        }).start();
    }

}
