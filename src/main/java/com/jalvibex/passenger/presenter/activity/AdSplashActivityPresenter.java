/*
 * Request-free presenter that ADSplashActivity receives through its initInject call.
 */
package com.jalvibex.passenger.presenter.activity;

import com.jalvibex.passenger.base.BasePresenter;

public class AdSplashActivityPresenter extends BasePresenter<Object> {
}
