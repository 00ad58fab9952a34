/*
 * Sends captcha and login requests; the three login methods differ only in path and map and share
 * login, so every login answer is parsed as LoginActivityBean for showSuccessData.
 */
package com.jalvibex.passenger.presenter.activity;

import com.jalvibex.passenger.base.BasePresenter;
import com.jalvibex.passenger.bean.CaptchaBean;
import com.jalvibex.passenger.bean.LoginActivityBean;
import com.jalvibex.passenger.contract.LoginActivityContract;

import java.util.Collections;
import java.util.HashMap;

public class LoginActivityPresenter extends BasePresenter<LoginActivityContract.View> {
    public void captcha(HashMap<String, String> map) {
        post("/user/captcha", map, CaptchaBean.class,
                data -> mView.showCaptchaData((CaptchaBean) data), msg -> mView.showErrorData(msg));
    }

    public void toLogin(HashMap<String, String> map) {
        login("/user/login", map);
    }

    public void toWXLogin(HashMap<String, String> map) {
        login("/user/wxlogin", map);
    }

    public void toAuthLogin(String token) {
        // singletonMap is immutable and not a HashMap, so it is copied into a one-entry HashMap to
        // fit login's parameter.
        login("/user/authlogin", new HashMap<>(Collections.singletonMap("token", token)));
    }

    private void login(String path, HashMap<String, String> map) {
        post(path, map, LoginActivityBean.class,
                data -> mView.showSuccessData((LoginActivityBean) data), msg -> mView.showErrorData(msg));
    }
}
