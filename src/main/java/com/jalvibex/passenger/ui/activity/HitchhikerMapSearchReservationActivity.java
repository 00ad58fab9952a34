/*
 * A screen that shares HitchhikerMapSearchActivityPresenter with HitchhikerMapSearchActivity,
 * shows activity_plain, sets up nothing in initEventAndData, and is injected through the activity
 * component.
 */
package com.jalvibex.passenger.ui.activity;

import com.jalvibex.passenger.R;
import com.jalvibex.passenger.base.BaseActivity;
import com.jalvibex.passenger.presenter.activity.HitchhikerMapSearchActivityPresenter;

public class HitchhikerMapSearchReservationActivity extends BaseActivity<HitchhikerMapSearchActivityPresenter> {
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
