/*
 * A factory pairs the activity with the one-key auth helper in a new config each call;
 * configAuthPage makes no change to the page in this class.
 */
package com.jalvibex.passenger.ui.view.aliauth;

import android.app.Activity;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

/**
 * The look of the one-key sign-in page.
 */
public class BaseUIConfig {
    /**
     * Protected, so subclasses can reach the activity and helper when they override
     * configAuthPage.
     */
    protected Activity mActivity;
    protected PhoneNumberAuthHelper mAuthHelper;

    public static BaseUIConfig init(int type, Activity activity, PhoneNumberAuthHelper authHelper) {
        BaseUIConfig config = new BaseUIConfig();
        config.mActivity = activity;
        config.mAuthHelper = authHelper;
        return config;
    }

    public void configAuthPage() {
    }
}
