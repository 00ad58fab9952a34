package com.jalvibex.passenger.ui.activity;

/**
 * The login screen that the app opens: the SMS and WeChat login of LoginActivity.
 */
public class LoginWechatActivity extends LoginActivity {
    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }
}
