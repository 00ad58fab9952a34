/*
 * Adds no requests; inherits only BasePresenter's attach, detach and post.
 */
package com.jalvibex.passenger.presenter.activity;

import com.jalvibex.passenger.base.BasePresenter;

public class SplashActivityPresenter extends BasePresenter<Object> {
}
