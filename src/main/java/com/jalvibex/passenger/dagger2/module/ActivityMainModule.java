/*
 * Dagger module holding the activity that BaseActivity builds it with and providing it once per
 * component under ActivityScope.
 */
package com.jalvibex.passenger.dagger2.module;

import android.app.Activity;

import com.jalvibex.passenger.dagger2.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityMainModule {
    private Activity mActivity;

    public ActivityMainModule(Activity activity) {
        this.mActivity = activity;
    }

    @Provides
    @ActivityScope
    public Activity provideActivity() {
        return mActivity;
    }
}
