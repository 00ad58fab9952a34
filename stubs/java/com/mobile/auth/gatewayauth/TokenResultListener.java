package com.mobile.auth.gatewayauth;

/**
 * Stand-in for the one-key sign-in service, which is not rebuilt here: it always fails, so the
 * app falls back to the SMS login.
 */
public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
