package com.umeng.socialize.weixin.view;

import android.app.Activity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * Stand-in for Umeng's WeChat callback activity (not served): the subclass hands it the WeChat
 * intent's requests and responses, and it leaves their handling to the subclass.
 */
public class WXCallbackActivity extends Activity implements IWXAPIEventHandler {
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
    }
}
