/*
 * Home screen that builds a tab pager of service modules, keeps a background socket service
 * running and shows unread notices one dialog at a time. Modules are requested through the
 * presenter with a city code taken from the cache or from the first location fix.
 * showSucessSystemModule stores them and asks for profile data, and showSuccessMeData then
 * rebuilds the tabs: one driver tab, or one tab per accepted passenger module. title,
 * mFragmentList and show_dataList share tab indices, and the pager, the indicator and the service
 * popup all read them. EventBus events start WeChat binding, refresh modules or re-query notices,
 * and onNewIntent without the refresh flag signs the user out.
 */
package com.jalvibex.passenger.ui.activity;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.hzbf.msrlib.utils.CommonUtils;
import com.hzbf.msrlib.utils.DateFormatUtils;
import com.hzbf.msrlib.utils.NumberFormatUtils;
import com.hzbf.msrlib.view.CircleBitmapTarget;
import com.hzbf.msrlib.view.DialogSheet;
import com.hzbf.msrlib.widget.ShapedImageView;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.jalvibex.passenger.EvetBus.Event;
import com.jalvibex.passenger.R;
import com.jalvibex.passenger.application.MyApplication;
import com.jalvibex.passenger.base.BaseActivity;
import com.jalvibex.passenger.bean.DriverRedBean;
import com.jalvibex.passenger.bean.MyDataBean;
import com.jalvibex.passenger.bean.OrderDetailBean;
import com.jalvibex.passenger.bean.PingAnBean;
import com.jalvibex.passenger.bean.SystemModuleBean;
import com.jalvibex.passenger.bean.UnreadNotifyMessageBean;
import com.jalvibex.passenger.contract.MainActivityContract;
import com.jalvibex.passenger.presenter.activity.MainActivityPresenter;
import com.jalvibex.passenger.tcp.TcpService;
import com.jalvibex.passenger.ui.adapter.MyGridChannelAdapter;
import com.jalvibex.passenger.ui.fragment.CrossCityFragment;
import com.jalvibex.passenger.ui.fragment.HitchhikerFragment;
import com.jalvibex.passenger.ui.fragment.IsNoDriverFragment;
import com.jalvibex.passenger.ui.fragment.SFDriverFragment;
import com.jalvibex.passenger.ui.fragment.UUMainFragment;
import com.jalvibex.passenger.ui.view.CustomViewPager;
import com.jalvibex.passenger.ui.view.LineGridView;
import com.jalvibex.passenger.ui.view.MyPopupWindow;
import com.jalvibex.passenger.ui.view.SwipeDirection;
import com.jalvibex.passenger.ui.webview.AgentWebFragmentEmpty;
import com.jalvibex.passenger.ui.webview.WebViewCommonActivity;
import com.jalvibex.passenger.utils.CacheUtil;
import com.jalvibex.passenger.utils.CommontUtil;
import com.jalvibex.passenger.utils.MyLog;
import com.jalvibex.passenger.utils.ScaleTransitionPagerTitleView;
import com.jalvibex.passenger.utils.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
public class MainActivity extends BaseActivity<MainActivityPresenter> implements MainActivityContract.View {
    /**
     * Boolean intent extra read by onNewIntent. When it is true the activity finishes without
     * opening the login screen.
     */
    public static final String TAG_EXIT = "exit";
    /**
     * Boolean intent extra read by onNewIntent. When it is true the new intent is ignored;
     * otherwise the token is cleared and the activity finishes.
     */
    public static final String REFRESH = "Refresh";
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.iv_head)
    ShapedImageView ivHead;
    @BindView(R.id.ll_channel)
    LinearLayout llChannel;
    @BindView(R.id.iv_driver)
    ImageView ivDriver;
    @BindView(R.id.view_pager2)
    CustomViewPager viewPager2;
    @BindView(R.id.call_100)
    ShapedImageView call_100;
    @BindView(R.id.sv_message)
    RelativeLayout svMessage;
    @BindView(R.id.view_read_status)
    View viewReadStatus;

    private final Map<String, String> permissionHintMap = new HashMap<>();
    private IWXAPI api;
    private CommonNavigator commonNavigator;
    private HashMap<String, String> cancelMap;
    private AMapLocationClient mLocationClient;
    private UUMainFragment uuMainFragment;
    private SFDriverFragment sfDriverFragment;
    private HitchhikerFragment hitchhikerFragment;
    private AgentWebFragmentEmpty mAgentWebFragment;
    private CrossCityFragment crossCityFragment;
    /**
     * Tab titles. Index i is the title for page i of mFragmentList, so both lists must always be
     * appended together.
     */
    private List<String> title = new ArrayList<>();
    /**
     * Pages of the pager. Its size sets the pager adapter count, the navigator title count and the
     * offscreen page limit.
     */
    ArrayList<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Raw module list from the last successful module request. Only showSucessSystemModule
     * replaces it, so a failed request leaves the previous contents in place for the next tab
     * rebuild.
     */
    ArrayList<SystemModuleBean> dataList = new ArrayList<>();
    /**
     * Modules that actually became tabs in passenger mode, in tab order. It stays empty in driver
     * mode, so tab clicks there only select pages and the popup shows its empty-list toast.
     */
    ArrayList<SystemModuleBean> show_dataList = new ArrayList<>();
    private HashMap<String, String> readNorifyMessage;
    private MyPopupWindow mPopupWindow;
    private View mPopupView;
    /**
     * Query parameters for the unread-notice request, filled in initEventAndData with a type and a
     * size of 5. onResume and onCancel reuse them.
     */
    private HashMap<String, String> noReadNorifyMessage = new HashMap<>();
    private MyGridChannelAdapter myAdapter;
    /**
     * Queue of notices waiting to be shown. The head is removed before its dialog opens, and
     * entries with a confirmed id are purged.
     */
    List<UnreadNotifyMessageBean> unreadNotifyMessageBeans = new ArrayList<>();
    /**
     * Notice dialog currently open, if any. showSuccessUnreadNotifyMessage checks whether it is
     * showing to decide between only queuing and showing right away.
     */
    private Dialog norifyDialogSheet;
    private Dialog bindWechatDialog;
    /**
     * Parameters for the module request. It holds "code" only after a city code has been put, and
     * the map is reused across requests, so a code put or removed earlier carries over to later
     * calls.
     */
    HashMap<String, String> moduMap = new HashMap<>();
    //是否首次提示绑定微信
    private boolean isFistBindWx = true;
    private static final String TAG = "MainActivity";
    //是否首次定位成功后请求模块
    private boolean isOneLocation = true;

    @Override
    public void initEventAndData() {
        // Registration happens first so the Subscribe handlers below can receive events; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        requestPermissionsIfAboveM();
        String cityCode_system = CacheUtil.getStringData("cityCode_system", "");
        //定位不开启,弹框提示
        if (!CommontUtil.isLocationEnabled(this)) {
            //移除定位参数
            moduMap.remove("code");
            // With location services off, modules are requested without a city code so tabs can
            // still be built, and the user is prompted to enable GPS. The cached-code check below
            // still runs afterwards, so a cached code sends a second request that includes it.
            mPresenter.getSystemModule(moduMap);
            toOpenGPS(this);
        }
        // An empty cached code means no earlier fix was stored. initLocation then requests modules
        // itself on its first usable fix. With a cached code the request goes out at once.
        if (TextUtils.isEmpty(cityCode_system)) {
            initLocation();
        } else {
            moduMap.put("code", cityCode_system);
            mPresenter.getSystemModule(moduMap);
        }
        // Unread notices are queried by type with a size of 5.
        noReadNorifyMessage.put("type", "Notice");
        noReadNorifyMessage.put("size", "5");
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @OnClick({R.id.call_100, R.id.iv_head, R.id.ll_channel, R.id.sv_message})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_head:
                startActivity(new Intent(this, MeActivity.class));
                break;
            case R.id.ll_channel:
                CommonUtils.voidDoubleClick(llChannel);
                showPopupWindow();
                break;
            case R.id.sv_message:
                CommonUtils.voidDoubleClick(svMessage);
                startActivity(new Intent(this, NotifyMessageActivity.class));
                break;
            case R.id.call_100:
                // The emergency-call dialog shows the province, city and address cached by
                // initLocation, with fallback texts before any fix. Confirming dials 110 through
                // CommonUtils.callPhone.
                DialogSheet.showWarnDialog_call110(this, new DialogSheet.OnSheetClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        CommonUtils.callPhone(MainActivity.this, "110");
                    }
                }, CacheUtil.getStringData("callTitle", "定位中..."), CacheUtil.getStringData("callDes", ""));
                break;
            default:
                break;
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A null intent, or one with REFRESH set to true, leaves the activity running. Any other
        // intent is handled as a sign-out: it removes the token and the pri_adv entry, stops the
        // socket service and finishes.
        if (intent != null && !intent.getBooleanExtra(REFRESH, false)) {
            boolean isExit = intent.getBooleanExtra(TAG_EXIT, false);
            CacheUtil.remove("tokenId", "pri_adv");
            // When TAG_EXIT is true the screen just closes. Otherwise the login screen is opened
            // before finishing.
            if (!isExit)
                startActivity(new Intent(this, LoginWechatActivity.class));
            stopService(new Intent(getBaseContext(), TcpService.class));
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The service is checked by class name on every resume, so a service that stopped while
        // the app was in the background is started again on return.
        if (!isServiceWork("com.jalvibex.passenger.tcp.TcpService")) {
            MyLog.e("devtag", "onResume: TcpService开启");
            startSocketService();
        } else {
            MyLog.e("devtag", "onResume: TcpService已开启");
        }
        // Unread notices are queried only in passenger mode. In driver mode showSuccessMeData
        // hides the message entry.
        if (!CacheUtil.isSignDriver()) mPresenter.unreadNotifyMessage(noReadNorifyMessage);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void startSocketService() {
        // The default "Guest" stands for no stored token, and guests never get the socket service.
        String tokenId = CacheUtil.getStringData("tokenId", "Guest");
        if (!"Guest".equalsIgnoreCase(tokenId)) {
            //定时器：实现延迟5S后执行
            Timer timer = new Timer();
            // The Timer runs the task once, 5 × 1000 = 5000 ms later, on its own background
            // thread. The service check is repeated there because a later resume may have started
            // it during the wait.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (isServiceWork("com.jalvibex.passenger.tcp.TcpService"))
                        return;
                    System.err.println("建立连接");
                    try {
                        // From Android 8.0 (O) background service starts are restricted, so
                        // startForegroundService is used. Any failure to start is logged and
                        // swallowed.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            startForegroundService(new Intent(MainActivity.this, TcpService.class));
                        } else {
                            startService(new Intent(MainActivity.this, TcpService.class));
                        }
                    } catch (Exception e) {
                        Log.e("exce", "run: " + e.toString());
                    }
                }
            }, 5 * 1000);
        }
    }

    @Override
    public void showSuccessErrorData(String message) {
    }

    @Override
    public void showErrorData(String errorData) {
        showToast(errorData);
    }

    @Override
    public void showSuccessErrorSystemModuleData(String errorData) {
        // Profile data is requested even when module loading fails, so showSuccessMeData rebuilds
        // tabs from whatever dataList still holds. That list is empty if no module request has
        // succeeded yet.
        mPresenter.getMeData(new HashMap<>());
    }

    @Override
    public void showSuccessModifyPlau(String data) {

    }

    @Override
    public void showSuccessData(String msg) {
        // Success callback of binWX, which onRefresh(Event.toBindWX) triggers.
        ToastUtil.showToast("绑定微信成功");
    }

    /**
     * 我的信息
     *
     * @param myDataBean
     */
    @Override
    public void showSuccessMeData(MyDataBean myDataBean) {
        // Tabs are rebuilt from scratch on every call. title, mFragmentList and, in passenger
        // mode, show_dataList are appended in the same branches, so one index refers to the same
        // tab in all three. The title view, the tab click handler and the popup grid all rely on
        // this, so all three are cleared here.
        mFragmentList.clear();
        title.clear();
        show_dataList.clear();
        MyDataBean.BindBean bind = myDataBean.getBind();
        String open_day = CacheUtil.getStringData("open_day", "xx");
        String time2Str = DateFormatUtils.long2Str(System.currentTimeMillis(), false);
        // The bind prompt shows at most once per activity instance (isFistBindWx) and once per day
        // string. open_day holds the day of the last prompt, and its default "xx" never equals a
        // date, so the first launch qualifies. No prompt appears when bind info is missing or
        // WeChat is already bound.
        if (isFistBindWx && bind != null && !bind.isWx() && !open_day.equals(time2Str)) {
            CacheUtil.saveStringData("open_day", time2Str);
            showBindWeacht();
        }
        boolean signDriver = CacheUtil.isSignDriver();
        boolean isDriver = false;
        // The user counts as a verified driver only when both the driver and ida statuses are
        // "Pass". The result is cached under "isDriver" on every profile load.
        if ("Pass".equals(myDataBean.getDriver()) && "Pass".equals(myDataBean.getIda())) {
            isDriver = true;
        }
        CacheUtil.saveBooleanData(this, "isDriver", isDriver);
        CacheUtil.saveStringData("pingAn", myDataBean.getPingan());
        String avatar = CacheUtil.getAvatar();
        // A stored avatar URL is loaded as a circle, with the default head image as placeholder
        // and error image. Without one, a local default head image is chosen by mode, driver or
        // passenger.
        if (!TextUtils.isEmpty(avatar)) {
            RequestOptions myOptions = new RequestOptions()
                    .error(R.drawable.bg_headimg)
                    .placeholder(R.drawable.bg_headimg)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop();
            myOptions.apply(RequestOptions.bitmapTransform(new CircleCrop()));
            Glide.with(this).asBitmap().load(avatar).apply(myOptions).into(new CircleBitmapTarget(ivHead));
        } else {
            try {
                if (signDriver) {
                    Glide.with(this).asBitmap().load(R.mipmap.iv_headimg_sj).into(new CircleBitmapTarget(ivHead));
                } else {
                    Glide.with(this).asBitmap().load(R.mipmap.iv_headimg).into(new CircleBitmapTarget(ivHead));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // Driver mode always gets exactly one tab and hides the message, driver and channel
        // controls. The working driver page needs both verified driver status and a "Pass" pingan
        // status; otherwise the not-a-driver page is shown under the same title.
        if (signDriver) {
            title.add("顺风车司机");
            svMessage.setVisibility(View.GONE);
            ivDriver.setVisibility(View.GONE);
            llChannel.setVisibility(View.GONE);
            if (isDriver && "Pass".equals(myDataBean.getPingan())) {
                sfDriverFragment = new SFDriverFragment();
                mFragmentList.add(sfDriverFragment);
            } else {
                IsNoDriverFragment noDriverFragment = new IsNoDriverFragment();
                mFragmentList.add(noDriverFragment);
            }
        } else {
            llChannel.setVisibility(View.VISIBLE);
            // Passenger mode turns modules into tabs in the order the server gave. A Native module
            // becomes a tab only when its info is "Sfc" or "Pt". Other Native infos and other
            // types are skipped without touching any of the three aligned lists.
            for (int i = 0; i < dataList.size(); i++) {
                SystemModuleBean systemModuleBean = dataList.get(i);
                if (systemModuleBean.getType().equals("Native")) {
                    switch (systemModuleBean.getInfo()) {
                        case "Sfc":
                            title.add(systemModuleBean.getName());
                            hitchhikerFragment = new HitchhikerFragment();
                            mFragmentList.add(hitchhikerFragment);
                            show_dataList.add(systemModuleBean);
                            break;
                        case "Pt":
                            title.add(systemModuleBean.getName());
                            uuMainFragment = new UUMainFragment();
                            mFragmentList.add(uuMainFragment);
                            show_dataList.add(systemModuleBean);
                            break;
                        default:
                            break;
                    }
                } else if (systemModuleBean.getType().equals("H5")) {
                    // An H5 module's info is passed as "url_key" to a web fragment. For one build
                    // channel, modules whose names contain any of the listed words are left out,
                    // so they appear neither as tabs nor in the popup grid.
                    if (!(CommonUtils.getChannelName(MyApplication.getContext()).equals("huawei") && (systemModuleBean.getName().contains("借钱") || systemModuleBean.getName().contains("好会借") || systemModuleBean.getName().contains("金融服务") || systemModuleBean.getName().contains("金融借款") || systemModuleBean.getName().contains("车主贷")))) {
                        title.add(systemModuleBean.getName());
                        Bundle bundle = new Bundle();
                        bundle.putString("url_key", systemModuleBean.getInfo());
                        mAgentWebFragment = AgentWebFragmentEmpty.getInstance(bundle);
                        mFragmentList.add(mAgentWebFragment);
                        show_dataList.add(systemModuleBean);
                    }
                }
            }
        }
        // The adapter hands back the stored fragment instances instead of creating new ones. A new
        // adapter is set on each rebuild so the pager drops the old page set.
        viewPager2.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragmentList.get(position);
            }

            @Override
            public int getCount() {
                return mFragmentList.size();
            }
        });
        // Setting the offscreen limit to the page count keeps every page alive once created. For
        // example, four tabs give a limit of 4.
        viewPager2.setOffscreenPageLimit(mFragmentList.size());
        initMagicIndicator();
    }

    /**
     * 绑定微信
     */
    private void showBindWeacht() {
        // The flag is cleared first, so this instance never prompts again, even if the dialog is
        // closed without binding.
        isFistBindWx = false;
        bindWechatDialog = new Dialog(this, R.style.CenterBottom);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_bind_wx, null);
        // Each close control dismisses the dialog and drops the reference. Any later prompt would
        // build a fresh dialog.
        view.findViewById(R.id.iv_cancel).setOnClickListener(v -> {
            bindWechatDialog.dismiss();
            bindWechatDialog = null;
        });
        view.findViewById(R.id.tv_action_cancel).setOnClickListener(v -> {
            bindWechatDialog.dismiss();
            bindWechatDialog = null;
        });
        view.findViewById(R.id.bt_action_wx).setOnClickListener(v -> {
            bindWechatDialog.dismiss();
            bindWechatDialog = null;
            // The toBindWX flag is saved as true before the authorization request goes out.
            CacheUtil.saveBooleanData(this, "toBindWX", true);
            // The WeChat API object is created once and then reused. If the client is not
            // installed, only a toast appears. Otherwise a SendAuth request with user-info scope
            // is sent, and onRefresh(Event.toBindWX) below handles an authorization code.
            if (api == null)
                api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
            if (!api.isWXAppInstalled()) {
                ToastUtil.showToast("请先安装微信客户端");
            } else {
                final SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "velnetec";
                api.sendReq(req);
            }
        });
        bindWechatDialog.setContentView(view);
        // Tapping outside does not close the dialog; only its three buttons do. It is centered at
        // 90 percent of screen width, so a 1080 px wide screen gives 972 px.
        bindWechatDialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = bindWechatDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER; // 居中显示
        DisplayMetrics d = this.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        lp.width = (int) (d.widthPixels * 0.9);
        dialogWindow.setAttributes(lp);
        bindWechatDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(Event.toBindWX toBindWX) {
        // An empty code shows a failure toast. Otherwise the code and app id go to binWX, and
        // success is reported through showSuccessData.
        String wx_code = toBindWX.code;
        if (TextUtils.isEmpty(wx_code)) {
            showToast("微信绑定失败");
        } else {
            HashMap<String, String> bindWchatMap = new HashMap<>();
            bindWchatMap.put("appid", "YOUR_WECHAT_APP_ID");
            bindWchatMap.put("code", wx_code);
            mPresenter.binWX(bindWchatMap);
        }
    }

    @Override
    public void showSucessSystemModule(List<SystemModuleBean> systemModuleDataBean) {
        // Both lists are cleared so a null or empty response produces no passenger module tabs.
        // Profile data is requested next because showSuccessMeData builds the tabs from the new
        // dataList.
        dataList.clear();
        show_dataList.clear();
        if (systemModuleDataBean != null && systemModuleDataBean.size() > 0) {
            dataList.addAll(systemModuleDataBean);
        }
        mPresenter.getMeData(new HashMap<>());
    }

    @Override
    public void showSuccessUnreadNotifyMessage(List<UnreadNotifyMessageBean> unreadNotifyMessageBean) {
        // The red dot shows whether the latest response contained any unread notice.
        if (unreadNotifyMessageBean != null && unreadNotifyMessageBean.size() > 0) {
            viewReadStatus.setVisibility(View.VISIBLE);
        } else {
            viewReadStatus.setVisibility(View.GONE);
        }
        // While a notice dialog is open, the queue is replaced by the new list and shown after it;
        // confirming the open notice drops it from the queue. Otherwise the queue is replaced by
        // the new list, and the first item is shown if there is one.
        if (norifyDialogSheet != null && norifyDialogSheet.isShowing()) {
            unreadNotifyMessageBeans.clear();
            if (unreadNotifyMessageBean != null) unreadNotifyMessageBeans.addAll(unreadNotifyMessageBean);
        } else {
            unreadNotifyMessageBeans.clear();
            if (unreadNotifyMessageBean != null && unreadNotifyMessageBean.size() > 0) {
                unreadNotifyMessageBeans.addAll(unreadNotifyMessageBean);
                showUnReadNorifyMessage();
            }
        }
    }

    private void showUnReadNorifyMessage() {
        // An empty queue means every notice has been handled, so the red dot is hidden.
        if (unreadNotifyMessageBeans.size() <= 0) {
            viewReadStatus.setVisibility(View.GONE);
            return;
        }
        // The head is taken off before its dialog opens, so it is not shown a second time by the
        // recursive call.
        UnreadNotifyMessageBean unreadNotifyMessageBean = unreadNotifyMessageBeans.get(0);
        unreadNotifyMessageBeans.remove(0);
        try {
            //未读通知提示框
            norifyDialogSheet = DialogSheet.showWarnDialog_OrderCancel(
                    this,
                    unreadNotifyMessageBean.getTitle(),
                    unreadNotifyMessageBean.getInfo(),
                    "",
                    "确定",
                    new DialogSheet.OnSheetClickListener() {
                        @Override
                        public void onItemClick(int index) {
                            // Confirming marks the notice read, then purges later queue entries
                            // with the same id. A refresh during the dialog may have queued it
                            // again. Example: A was shown and a refresh queued [B, A]; confirming
                            // removes A, leaving [B], and B is shown next.
                            readNorifyMessage = new HashMap<>();
                            readNorifyMessage.put("id", unreadNotifyMessageBean.getId());
                            mPresenter.readNotifyMessage(readNorifyMessage);
                            for (int i = unreadNotifyMessageBeans.size() - 1; i >= 0; i--) {
                                if (unreadNotifyMessageBean.getId().equals(unreadNotifyMessageBeans.get(i).getId()))
                                    unreadNotifyMessageBeans.remove(i);
                            }
                            showUnReadNorifyMessage();
                        }
                    });
        } catch (Exception e) {
            // If creating the dialog fails, the error is logged and the remaining queue waits
            // until the next unread-notice response replaces it.
            MyLog.e(TAG, e.toString());
        }
    }

    @Override
    public void showSuccessReadNotifyMessage(String data) {

    }

    @Override
    public void showSucessDriverRedData(List<DriverRedBean> driverRedBean, long now_time) {

    }

    @Override
    public void showSuccessOpenRed(String data) {

    }

    @Override
    public void showSuccessDetail(OrderDetailBean data) {
        // The cancellation text is built from the order's source and target addresses. Confirming
        // sends the id taken from cancelMap to readNotifyMessage. Any exception while building is
        // logged, and then no dialog appears.
        try {
            //订单取消提示框
            HashMap<String, String> cancelNorify = new HashMap<>();
            cancelNorify.put("id", cancelMap.get("id"));
            DialogSheet.showWarnDialog_OrderCancel(
                    this,
                    "订单取消提醒",
                    "您从 [" + data.getSource().getAddr() + "] 到 [" + data.getTarget().getAddr() + "] 的顺风车已被司机取消。",
                    "",
                    "确定",
                    new DialogSheet.OnSheetClickListener() {
                        @Override
                        public void onItemClick(int index) {
                            mPresenter.readNotifyMessage(cancelNorify);
                        }
                    });
        } catch (Exception e) {
            MyLog.e(TAG, e.toString());
        }
    }

    @Override
    public void showSuccessPingAn(PingAnBean pingAnBean) {
    }

    @Override
    public void showSuccessSubmoneyData(String submoneyData) {
    }

    /**
     * 是否后台开启tcp连接服务
     *
     * @param serviceName
     * @return
     */
    public boolean isServiceWork(String serviceName) {
        // Scans at most 40 entries returned by getRunningServices and matches the fully qualified
        // class name exactly. An empty list returns false at once.
        boolean isWork = false;
        ActivityManager myManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningService = myManager.getRunningServices(40);
        if (runningService.size() <= 0) {
            return false;
        }
        for (int i = 0; i < runningService.size(); i++) {
            String className = runningService.get(i).service.getClassName();
            if (className.equals(serviceName)) {
                isWork = true;
                break;
            }
        }
        return isWork;
    }

    private void initMagicIndicator() {
        // The navigator is recreated on every tab rebuild, so titles always come from the freshly
        // filled lists.
        magicIndicator.setBackgroundColor(getResources().getColor(R.color.color_white));
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count comes from mFragmentList, so there is exactly one title view per page.
                return mFragmentList == null ? 0 : mFragmentList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView transitionPagerTitle = new ScaleTransitionPagerTitleView(context);
                transitionPagerTitle.setText(title.get(index));
                transitionPagerTitle.setTextSize(15);
                transitionPagerTitle.setNormalColor(Color.parseColor("#333333"));
                transitionPagerTitle.setSelectedColor(Color.parseColor("#00c853"));
                transitionPagerTitle.setSelectedColor(getResources().getColor(R.color.baseColor));
                transitionPagerTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping an H5 module's tab opens its URL in WebViewCommonActivity
                        // instead of switching page. Native tabs, driver mode with an empty
                        // show_dataList and any lookup failure fall through to selecting the page.
                        if (show_dataList.size() > 0) {
                            try {
                                SystemModuleBean data = show_dataList.get(index);
                                if (data.getType().equals("H5")) {
                                    Intent intent = new Intent(MainActivity.this, WebViewCommonActivity.class);
                                    intent.putExtra("url", data.getInfo());
                                    intent.putExtra("title", data.getName());
                                    startActivity(intent);
                                    return;
                                }
                            } catch (Exception e) {
                            }
                        }
                        viewPager2.setCurrentItem(index);
                    }
                });
                return transitionPagerTitle;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // With zero or one tab, no underline indicator is drawn.
                if (mFragmentList.size() <= 1) {
                    return null;
                }
                // The underline is fixed at 20 dp by 3 dp with 6 dp corners in the base colour.
                // Its start edge accelerates and its end edge decelerates with factor 2.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 6));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.baseColor));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // This sets the starting swipe rule for page 0, the same rule onPageSelected applies at
        // position 0: when the second tab is H5, only SwipeDirection.left is allowed.
        if (show_dataList.size() > 1 && show_dataList.get(1).getType().equals("H5")) {
            viewPager2.setAllowedSwipeDirection(SwipeDirection.left);
        }
        // Scroll, select and state events are forwarded so the indicator tracks the pager during
        // swipes.
        viewPager2.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // Swipe rules depend on whether neighbouring tabs are H5, and apply only with at
                // least two module tabs. Example: tabs [Native, H5, Native] at position 2 have an
                // H5 previous tab, so only SwipeDirection.right is allowed.
                int size = show_dataList.size();
                if (size > 1) {
                    if (position == 0) {
                        SystemModuleBean data = show_dataList.get(position + 1);
                        if (data.getType().equals("H5")) {
                            viewPager2.setAllowedSwipeDirection(SwipeDirection.left);
                        } else {
                            viewPager2.setAllowedSwipeDirection(SwipeDirection.all);
                        }
                    } else {
                        // A middle page looks at both neighbours. Both H5 gives none, only the
                        // previous one H5 gives right, neither gives all, and only the next one H5
                        // gives left.
                        if (size > position + 1) {
                            SystemModuleBean data = show_dataList.get(position - 1);
                            SystemModuleBean data2 = show_dataList.get(position + 1);
                            if (data.getType().equals("H5") && data2.getType().equals("H5")) {
                                viewPager2.setAllowedSwipeDirection(SwipeDirection.none);
                            } else if (data.getType().equals("H5") && !data2.getType().equals("H5")) {
                                viewPager2.setAllowedSwipeDirection(SwipeDirection.right);
                            } else if (!data.getType().equals("H5") && !data2.getType().equals("H5")) {
                                viewPager2.setAllowedSwipeDirection(SwipeDirection.all);
                            } else {
                                viewPager2.setAllowedSwipeDirection(SwipeDirection.left);
                            }
                        } else {
                            // On the last page, an H5 previous tab allows only right. Otherwise
                            // the earlier direction stays unchanged.
                            SystemModuleBean data = show_dataList.get(position - 1);
                            if (data.getType().equals("H5")) {
                                viewPager2.setAllowedSwipeDirection(SwipeDirection.right);
                            }
                        }
                    }
                }
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);


            }
        });
    }

    /**
     * 刷新平安授权
     *
     * @param refreshPingAnDriver
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(Event.RefreshPingAnDriver refreshPingAnDriver) {
        // When this refresh event arrives, the module list and then the tabs are reloaded, using
        // the cached city code if there is one.
        String cityCode_system = CacheUtil.getStringData("cityCode_system", "");
        Log.e("权限", "initEventAndData: RefreshPingAnDriver");
        if (TextUtils.isEmpty(cityCode_system)) {
            // Without a cached code, modules are requested with whatever moduMap holds and
            // location starts. Its first usable fix sends another request with the new code.
            mPresenter.getSystemModule(moduMap);
            initLocation();
        } else {
            moduMap.put("code", cityCode_system);
            mPresenter.getSystemModule(moduMap);
        }
    }

    /**
     * 接单、取消订单刷新列表
     *
     * @param refreshPassengerMain
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancel(Event.RefreshPassenger refreshPassengerMain) {
        // Notices are re-queried only for passengers, only when stat equals "Cancel" ignoring
        // case, and only with a non-empty order id. Any returned notice goes through the
        // unread-notice queue and its dialogs.
        String stat = refreshPassengerMain.stat;
        if (!CacheUtil.isSignDriver()) {
            if (!TextUtils.isEmpty(stat) && stat.equalsIgnoreCase("Cancel")) {
                String oid = refreshPassengerMain.oid;
                if (!TextUtils.isEmpty(oid)) {
                    mPresenter.unreadNotifyMessage(noReadNorifyMessage);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops event delivery to the destroyed activity. The location client is
        // released if one was created.
        EventBus.getDefault().unregister(this);
        if (mLocationClient != null) mLocationClient.onDestroy();
    }

    /**
     * 监听退出键
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 返回键退出
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is consumed by returning true, and the activity finishes only after the
            // user confirms the exit dialog.
            DialogSheet.showWarnDialog(this, new DialogSheet.OnSheetClickListener() {
                @Override
                public void onItemClick(int index) {
                    finish();
                }
            }, "请您确认是否退出？");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 初始化定位
     */
    private void initLocation() {
        MyLog.e("权限", "initLocation");
        // The flag is reset so the first usable fix of this new client requests modules. Any
        // previous client is destroyed first, so only one is polling.
        isOneLocation = true;
        if (mLocationClient != null) mLocationClient.onDestroy();
        mLocationClient = new AMapLocationClient(this);
        //设置定位回调监听
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Fixes with a non-zero error code or without a city are ignored, and the client
                // keeps polling every 2000 ms until a usable fix arrives.
                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == 0) {
                        if (TextUtils.isEmpty(aMapLocation.getCity())) {
                            Log.e("权限", "onLocationChanged: ");
                            //没有定位到位置,不做处理
                            return;
                        }
                        String title = aMapLocation.getProvince() + " · " + aMapLocation.getCity();
                        String address = aMapLocation.getAddress();
                        // Province and city joined by " · ", plus the address, are cached for the
                        // emergency-call dialog.
                        CacheUtil.saveStringData("callTitle", title);
                        CacheUtil.saveStringData("callDes", address);
                        //定位地址编号
                        String adCode = aMapLocation.getAdCode();
                        // An adCode longer than 4 characters has its last two characters replaced
                        // by "00"; for example "330106" becomes "330100". Shorter codes are stored
                        // as they are. The full code goes to cityCode_system, which lets a later
                        // initEventAndData skip location.
                        if (adCode.length() > 4) {
                            CacheUtil.saveStringData("cityCode", adCode.substring(0, adCode.length() - 2) + "00");
                        } else {
                            CacheUtil.saveStringData("cityCode", adCode);
                        }
                        CacheUtil.saveStringData("cityCode_system", adCode);
                        try {
                            // Latitude and longitude are formatted, joined with "/" and cached as
                            // ibs. If formatting throws, ibs is simply not updated.
                            String ibs = NumberFormatUtils.format(aMapLocation.getLatitude()) + "/" + NumberFormatUtils.format(aMapLocation.getLongitude());
                            CacheUtil.saveStringData("ibs", ibs);
                        } catch (Exception e) {

                        }
                        MyLog.e("权限", "请求接口");
                        // Only the first usable fix of this initLocation call requests modules
                        // with its adCode.
                        if (isOneLocation) {
                            moduMap.put("code", adCode);
                            mPresenter.getSystemModule(moduMap);
                            isOneLocation = false;
                        }
                        //停止定位
                        mLocationClient.stopLocation();
                        // Although the client is set to continuous mode, it is stopped and
                        // released after the first usable fix.
                        mLocationClient.onDestroy();
                    }
                }
            }
        });
        //初始化定位参数
        AMapLocationClientOption option = new AMapLocationClientOption();
        //设置定位模式为高精度
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置返回地址信息，默认为true
        option.setNeedAddress(true);
        //设置是否单次定位
        option.setOnceLocation(false);
        //设置是否强制刷新WiFi，默认强制刷新
        option.setWifiActiveScan(true);
        //设置是否允许模拟位置,默认为false，不允许模拟位置
        option.setMockEnable(false);
        //设置定位间隔,单位毫秒,默认为2000ms
        option.setInterval(2000);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(option);
        //启动定位
        mLocationClient.startLocation();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_mian;
    }


    /**
     * 进入拦截权限请求
     */
    private void requestPermissionsIfAboveM() {
        // 是否有定位权限
        int locationPermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        // 是否有粗略定位权限
        int coarsePermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        // 后台定位权限
        ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION);

        // 前台定位权限和粗略定位权限都已授予时记录已打开
        if (locationPermission != PackageManager.PERMISSION_GRANTED || coarsePermission != PackageManager.PERMISSION_GRANTED) {
            // These checks only decide what gets logged. PermissionX below requests all three
            // permissions regardless of their result.
            MyLog.e("权限", "没有位置权限");
        } else MyLog.e("权限", "已打开");
        // Fine, coarse and background location are requested together in one PermissionX flow.
        PermissionX.init(this)
                .permissions(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                )
                .onExplainRequestReason((scope, deniedList, beforeRequest) -> {
                    MyLog.e("权限", "拒绝之后");
                    // When background location is the only denied permission, no rationale dialog
                    // is shown. Any other denial shows one with the denied list.
                    if (deniedList.size() == 1 && deniedList.get(0).equals(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                    } else {
                        scope.showRequestReasonDialog(deniedList, "APP需要使用您的当前位置才可以使用", "允许");
                    }
                })
                .onForwardToSettings((scope, deniedList) -> {
                    MyLog.e("权限", "禁止弹出");
                    // The same background-only exception applies here, and no settings prompt is
                    // shown for it.
                    if (deniedList.size() == 1 && deniedList.get(0).equals(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                        return;
                    }
                    // For one device brand, a toast and a warning dialog are shown instead of the
                    // settings dialog. Confirming calls clearApplicationUserData, which wipes all
                    // app data, including the cached token and city code, and stops the app.
                    if (Build.BRAND.equalsIgnoreCase("xiaomi")) {
                        MyLog.e("权限", "小米手机");
                        //小米一律清除重新打开
                        showToast("请手动到设置中打开权限");
                        try {
                            DialogSheet.showWarnDialog_ActivityNow(
                                    MainActivity.this, "警告",
                                    "请在设置中允许以下权限再进行使用",
                                    "取消", "确认", new DialogSheet.OnSheetClickListener() {
                                        @Override
                                        public void onItemClick(int index) {
                                            //清除重新进入
                                            try {
                                                // 清除本应用数据
                                                ((ActivityManager) getSystemService(ACTIVITY_SERVICE)).clearApplicationUserData();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return;
                    }
                    try {
                        // Other brands get the library's forward-to-settings dialog. If showing it
                        // fails, the error is logged.
                        scope.showForwardToSettingsDialog(deniedList, "请在设置中允许以下权限", "允许");
                    } catch (Exception e) {
                        Log.e("exce", "onForwardToSettings: " + e.toString());
                    }

                })
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        // The result is only logged, and nothing here retries the request or
                        // blocks the screen on denial.
                        MyLog.e("权限", "onResult" + allGranted);
                        if (!allGranted) {
                            MyLog.e("权限", "onResult: 拒绝了" + deniedList);
                        }
                    }
                });
    }

    /**
     * 透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Alpha applies to the whole activity window. The popup sets 0.5 to dim the screen, and
        // its dismiss listener restores 1.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;  // 0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * 切换服务弹框
     */

    private void showPopupWindow() {
        // With no passenger module tabs there is nothing to pick, so a toast is shown instead of
        // the popup.
        if (show_dataList.size() <= 0) {
            ToastUtil.showToast("没有可选的服务");
            return;
        }
        // A fresh view and popup are built on every open. The fields always point to the most
        // recent one.
        mPopupView = LayoutInflater.from(this).inflate(R.layout.dialog_gridview, null);
        mPopupWindow = new MyPopupWindow(mPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT); //设置宽度
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体外部可点击
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LineGridView gv_grid = mPopupView.findViewById(R.id.gv_grid);
        LinearLayout ll_cancel = mPopupView.findViewById(R.id.ll_cancel);
        // The grid adapter reads show_dataList, so grid position i is the same module as tab i.
        // setCurrentItem(position) below depends on this.
        myAdapter = new MyGridChannelAdapter(MainActivity.this, show_dataList);
        ll_cancel.setOnClickListener(view -> {
            if (mPopupView != null) {
                mPopupWindow.dismiss();
            }
        });
        // 设置Adapter
        gv_grid.setAdapter(myAdapter);
        // 设置监听器
        gv_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // As with a tab click, an H5 item opens the web screen and closes the popup. An
                // exception closes the popup and then falls through to selecting the page.
                if (show_dataList.size() > 0) {
                    try {
                        SystemModuleBean data = show_dataList.get(position);
                        if (data.getType().equals("H5")) {
                            Intent intent = new Intent(MainActivity.this, WebViewCommonActivity.class);
                            intent.putExtra("url", data.getInfo());
                            intent.putExtra("title", data.getName());
                            startActivity(intent);
                            if (mPopupView != null) {
                                mPopupWindow.dismiss();
                            }
                            return;
                        }
                    } catch (Exception e) {
                        if (mPopupView != null) {
                            mPopupWindow.dismiss();
                        }
                    }
                }
                viewPager2.setCurrentItem(position);
                if (mPopupView != null) {
                    mPopupWindow.dismiss();
                }
            }
        });
        // Clipping is disabled and the popup is shown at the top of the decor view with the top
        // animation style.
        mPopupWindow.setClippingEnabled(false);
        mPopupWindow.setAnimationStyle(R.style.TopAnimation);
        mPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.TOP, 0, 0); // 设置PopupWindow显示的位置
        // The window is dimmed to half alpha while the popup is open. The dismiss listener
        // restores full alpha however the popup is closed.
        backgroundAlpha(0.5f);
        //添加pop窗口关闭事件
        mPopupWindow.setOnDismissListener(() -> backgroundAlpha(1f));
    }
}
