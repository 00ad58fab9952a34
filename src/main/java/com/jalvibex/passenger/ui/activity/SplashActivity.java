package com.jalvibex.passenger.ui.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.jalvibex.passenger.R;
import com.jalvibex.passenger.base.BaseActivity;
import com.jalvibex.passenger.presenter.activity.SplashActivityPresenter;
import com.jalvibex.passenger.utils.CacheUtil;

/**
 * The launcher: opens the home screen when a token other than "Guest" is stored, else the login
 * screen, and closes.
 */
public class SplashActivity extends BaseActivity<SplashActivityPresenter> {
    @Override
    public int getLayout() {
        return R.layout.activity_plain;
    }

    @Override
    public void initEventAndData() {
        String tokenId = CacheUtil.getStringData("tokenId", "Guest");
        if (TextUtils.isEmpty(tokenId) || "Guest".equalsIgnoreCase(tokenId)) {
            startActivity(new Intent(this, LoginWechatActivity.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }
}
