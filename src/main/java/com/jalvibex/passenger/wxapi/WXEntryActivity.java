/*
 * Handles the WeChat SDK callback that returns to the app after a login or share request, then
 * closes. onCreate and onNewIntent hand the intent to the SDK, which calls back onResp. For a
 * successful login, onResp posts the authorization code on EventBus as a bind event or a login
 * event, picked by a cached flag.
 */
package com.jalvibex.passenger.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jalvibex.passenger.EvetBus.Event;
import com.jalvibex.passenger.utils.CacheUtil;
import com.jalvibex.passenger.utils.MyLog;
import com.jalvibex.passenger.utils.ToastUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity
        implements IWXAPIEventHandler{

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false argument turns off the SDK's signature check. api has to be built here, since
        // onNewIntent uses it.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);

        // A failure while parsing the intent is only logged, so the activity still reaches
        // onResume and closes.
        try{
            Intent intent = getIntent();
            api.handleIntent(intent, this);
        }catch (Exception e){
            MyLog.e("weixin", "code=分享"+e.toString());
            e.printStackTrace();
        }
        MyLog.e("weixin", "code=分享/登录");
    }

    protected void onNewIntent(Intent intent  ) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
        MyLog.e("weixin", "code=onNewIntent");
    }

    @Override
    public void onResp(BaseResp baseResp) {
        MyLog.e("weixin 1是登录 2是分享" , ""+baseResp.getType());
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK://用户同意
                    // A successful non-login response, such as a share, carries no code, so the
                    // screen just closes and this break leaves the switch.
                    if (!(baseResp instanceof SendAuth.Resp)) {//分享成功，没有授权码
                        finish();
                        break;
                    }
                    String code = ((SendAuth.Resp) baseResp).code;
                    // A missing flag reads as false, so by default the code goes to the login
                    // event.
                    boolean toBindWX = CacheUtil.getBooleanData("toBindWX", false);
                    if(toBindWX){//绑定微信，不走微信登录
                        EventBus.getDefault().post(new Event.toBindWX(code));
                    }else {
                        EventBus.getDefault().post(new Event.toWXLgoin(code));
                    }
                    // finish does not end this method, so the log line below still runs.
                    finish();
                    MyLog.e("weixin", "toBindWX="+toBindWX);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL://用户取消
                ToastUtil.showToast("取消授权");
                finish();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED://用户拒绝授权
                ToastUtil.showToast("拒绝授权");
                finish();
                break;
            default:
                MyLog.e("weixin", "code=default");
                finish();
                break;
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    /**
     * Finishing on every resume closes the screen as soon as it shows, whether or not onResp has
     * run.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MyLog.e("weixin", "finish");
        finish();
    }
}
