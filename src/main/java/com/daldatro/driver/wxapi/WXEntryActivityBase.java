/*
 * Handles the WeChat SDK callback after a login or share request, on top of the WXCallbackActivity
 * base class. The intent goes to the SDK from onCreate and again from onNewIntent, and the SDK
 * calls back onReq or onResp here. onReq only defers to the base class. onResp first lets the base
 * class see the response. It then posts a login code on EventBus as a bind or login event, or
 * shows a toast for cancel and denial, and closes the screen.
 */
package com.daldatro.driver.wxapi;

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
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivityBase extends WXCallbackActivity
        implements IWXAPIEventHandler{

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false argument turns off the SDK's signature check. api has to be built here, since
        // onNewIntent uses it.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);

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
        // setIntent keeps getIntent pointing at the newest intent. Unlike onCreate, a failure in
        // handleIntent is not caught here.
        setIntent(intent);
        api.handleIntent(intent, this);
        MyLog.e("weixin", "code=onNewIntent");
    }


    @Override
    public void onReq(BaseReq baseReq) {
        super.onReq(baseReq);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        MyLog.e("weixin", "baseResp.errCode=" + baseResp.errCode);
        // The base class may hand on the intent too, so a response can come twice: the first
        // finishes this screen in every branch, and a second is ignored.
        if (isFinishing()) return;
        super.onResp(baseResp);
        switch (baseResp.errCode){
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
                    MyLog.e("weixin", "toBindWX="+toBindWX);
                    finish();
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

}
