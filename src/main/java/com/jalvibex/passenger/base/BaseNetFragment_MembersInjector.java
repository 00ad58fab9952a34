/*
 * Assigns an injected presenter straight into BaseNetFragment's protected mPresenter field, the
 * fragment counterpart of BaseActivity's injector.
 */
package com.jalvibex.passenger.base;

import dagger.internal.InjectedFieldSignature;

public final class BaseNetFragment_MembersInjector {
  @InjectedFieldSignature("com.jalvibex.passenger.base.BaseNetFragment.mPresenter")
  public static <T extends BasePresenter> void injectMPresenter(BaseNetFragment<T> instance,
      T mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
