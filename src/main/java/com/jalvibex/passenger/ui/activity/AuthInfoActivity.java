/*
 * Screen on the plain layout that injects a MainActivityPresenter but sends none of its requests,
 * since initEventAndData is empty.
 */
package com.jalvibex.passenger.ui.activity;

import com.jalvibex.passenger.R;
import com.jalvibex.passenger.base.BaseActivity;
import com.jalvibex.passenger.presenter.activity.MainActivityPresenter;

public class AuthInfoActivity extends BaseActivity<MainActivityPresenter> {
    @Override
    public int getLayout() {
        return R.layout.activity_plain;
    }

    @Override
    public void initEventAndData() {
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }
}
