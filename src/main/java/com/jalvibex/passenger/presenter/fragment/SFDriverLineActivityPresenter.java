/*
 * Request-free presenter in the fragment package, typed to any view object.
 */
package com.jalvibex.passenger.presenter.fragment;

import com.jalvibex.passenger.base.BasePresenter;

public class SFDriverLineActivityPresenter extends BasePresenter<Object> {
}
