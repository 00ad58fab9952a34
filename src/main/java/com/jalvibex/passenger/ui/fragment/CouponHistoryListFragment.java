/*
 * A network fragment on the coupon presenter that adds nothing to its base.
 */
package com.jalvibex.passenger.ui.fragment;

import com.jalvibex.passenger.base.BaseNetFragment;
import com.jalvibex.passenger.presenter.activity.CouponActivityPresenter;

public class CouponHistoryListFragment extends BaseNetFragment<CouponActivityPresenter> {
}
