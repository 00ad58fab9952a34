/*
 * A screen typed to MapPassengerInviteActivityPresenter that inflates activity_plain, leaves
 * initEventAndData empty, and receives its dependencies through the activity component's
 * inject(this).
 */
package com.jalvibex.passenger.ui.activity;

import com.jalvibex.passenger.R;
import com.jalvibex.passenger.base.BaseActivity;
import com.jalvibex.passenger.presenter.activity.MapPassengerInviteActivityPresenter;

public class MapPassengerInviteActivity extends BaseActivity<MapPassengerInviteActivityPresenter> {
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
