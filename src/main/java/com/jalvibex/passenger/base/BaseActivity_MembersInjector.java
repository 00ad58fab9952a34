/*
 * Assigns an injected presenter straight into BaseActivity's protected mPresenter field, without
 * null checks, for Dagger's member injection.
 */
package com.jalvibex.passenger.base;

import dagger.internal.InjectedFieldSignature;

public final class BaseActivity_MembersInjector {
  @InjectedFieldSignature("com.jalvibex.passenger.base.BaseActivity.mPresenter")
  public static <T extends BasePresenter> void injectMPresenter(BaseActivity<T> instance,
      T mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
