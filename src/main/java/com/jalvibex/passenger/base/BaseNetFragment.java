package com.jalvibex.passenger.base;

import androidx.fragment.app.Fragment;

import javax.inject.Inject;

/**
 * Base of the fragments that are given a presenter by the activity component.
 */
public class BaseNetFragment<T extends BasePresenter> extends Fragment {
    @Inject
    protected T mPresenter;
}
