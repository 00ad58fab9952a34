package com.mobile.auth.gatewayauth;

import android.content.Context;

/**
 * Stand-in for the one-key sign-in service, which is not rebuilt here: it always fails, so the
 * app falls back to the SMS login.
 */
public class PhoneNumberAuthHelper {
    private TokenResultListener listener;

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        this.listener = listener;
    }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        return new PhoneNumberAuthHelper(listener);
    }

    public PnsReporter getReporter() {
        return new PnsReporter();
    }

    public void setAuthSDKInfo(String secretInfo) {
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void getLoginToken(Context context, int timeout) {
        if (listener != null) listener.onTokenFailed("{\"code\":\"600008\",\"msg\":\"一键登录不可用\"}");
    }

    public void quitLoginPage() {
    }
}
