/*
 * Ties each screen's lifecycle to its presenter and view bindings in a fixed order, so subclasses
 * only supply a layout id, an injection call and their own setup.
 */
package com.jalvibex.passenger.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hzbf.msrlib.view.DialogSheet;
import com.jalvibex.passenger.application.MyApplication;
import com.jalvibex.passenger.dagger2.component.ActivityMainComponent;
import com.jalvibex.passenger.dagger2.component.DaggerActivityMainComponent;
import com.jalvibex.passenger.dagger2.module.ActivityMainModule;
import com.jalvibex.passenger.utils.ToastUtil;

import javax.inject.Inject;

/**
 * Base of the screens: sets the layout, binds the views, lets the screen inject its presenter,
 * attaches the presenter to the screen, then hands over to initEventAndData.
 */
public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity {
    /**
     * Stays null unless initInject fills it, which the null checks in onCreate and onDestroy allow
     * for.
     */
    @Inject
    protected T mPresenter;
    private Unbinder mUnbinder;

    /**
     * The unchecked warning comes from passing this screen to a raw presenter; the screen must
     * implement the view type its presenter calls.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        // Binding needs the content view already set, since the views are looked up from the
        // window.
        mUnbinder = ButterKnife.bind(this);
        // Must come before attachView, or mPresenter is still null and the screen is never
        // attached.
        initInject();
        if (mPresenter != null) mPresenter.attachView(this);
        initEventAndData();
    }

    @Override
    protected void onDestroy() {
        // Detaching before unbinding makes BasePresenter.post drop any answer that arrives after
        // this point.
        if (mPresenter != null) mPresenter.detachView();
        mUnbinder.unbind();
        super.onDestroy();
    }

    protected ActivityMainComponent getActivityComponent() {
        // Builds a new component and module on every call, so initInject should call it once.
        return DaggerActivityMainComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .activityMainModule(new ActivityMainModule(this))
                .build();
    }

    public void showToast(String msg) {
        ToastUtil.showToast(msg);
    }

    /** Asks the user to switch location on, and opens the location settings on confirm. */
    public void toOpenGPS(Activity activity) {
        DialogSheet.showWarnDialog(activity, position ->
                activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)), "定位服务未开启，请打开定位");
    }

    public void closeWaiteDialog() {
    }

    public abstract int getLayout();

    public abstract void initEventAndData();

    public abstract void initInject();
}
