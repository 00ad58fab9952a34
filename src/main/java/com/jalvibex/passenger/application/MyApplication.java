/*
 * Stores the application Context and an AppComponent in static fields at startup and initialises
 * MMKV; both getters return null until onCreate has run.
 */
package com.jalvibex.passenger.application;

import android.app.Application;
import android.content.Context;

import com.jalvibex.passenger.dagger2.component.AppComponent;
import com.tencent.mmkv.MMKV;

public class MyApplication extends Application {
    private static Context context;
    private static AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        MMKV.initialize(this);
        // AppComponent declares no methods, so this empty implementation satisfies it for the
        // component builder in BaseActivity.
        appComponent = new AppComponent() {
        };
    }

    public static Context getContext() {
        return context;
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }
}
