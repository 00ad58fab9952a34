package com.jalvibex.passenger.base;

import com.jalvibex.passenger.utils.HttpUtil;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * Base of the presenters: holds the screen it answers while that screen is alive, and passes an
 * API answer on only while it is.
 */
public class BasePresenter<V> {
    protected V mView;

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
    }

    protected <D> void post(String path, Map<String, String> params, Type type,
                            HttpUtil.Answer<D> onSuccess, HttpUtil.Answer<String> onError) {
        HttpUtil.<D>post(path, params, type, data -> {
            if (mView != null) onSuccess.call(data);
        }, msg -> {
            if (mView != null) onError.call(msg);
        });
    }
}
