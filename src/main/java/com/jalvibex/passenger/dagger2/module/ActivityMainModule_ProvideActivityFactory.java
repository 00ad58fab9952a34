/*
 * Dagger Factory that obtains the Activity from an ActivityMainModule; get delegates to the static
 * provideActivity so both paths share one null check.
 */
package com.jalvibex.passenger.dagger2.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityMainModule_ProvideActivityFactory implements Factory<Activity> {
  private final ActivityMainModule module;

  public ActivityMainModule_ProvideActivityFactory(ActivityMainModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideActivity(module);
  }

  public static ActivityMainModule_ProvideActivityFactory create(ActivityMainModule module) {
    return new ActivityMainModule_ProvideActivityFactory(module);
  }

  public static Activity provideActivity(ActivityMainModule instance) {
    // A null activity from the module throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity());
  }
}
