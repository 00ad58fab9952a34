/*
 * Request-free presenter injected into BaoDanActivity; adds nothing to BasePresenter.
 */
package com.jalvibex.passenger.presenter.activity;

import com.jalvibex.passenger.base.BasePresenter;

public class BaoDanActivityPresenter extends BasePresenter<Object> {
}
