/*
 * Issues five requests for MainActivityContract screens via BasePresenter.post, choosing for each
 * a path, an answer type and the pair of callbacks that receive the parsed answer or the error
 * message.
 */
package com.jalvibex.passenger.presenter.activity;

import com.google.gson.reflect.TypeToken;
import com.jalvibex.passenger.base.BasePresenter;
import com.jalvibex.passenger.bean.MyDataBean;
import com.jalvibex.passenger.bean.SystemModuleBean;
import com.jalvibex.passenger.bean.UnreadNotifyMessageBean;
import com.jalvibex.passenger.contract.MainActivityContract;

import java.util.HashMap;
import java.util.List;

public class MainActivityPresenter extends BasePresenter<MainActivityContract.View> {
    public void getSystemModule(HashMap<String, String> map) {
        // The anonymous TypeToken subclass keeps the List element type at runtime, which a class
        // literal cannot express.
        post("/system/module", map, new TypeToken<List<SystemModuleBean>>() {
                }.getType(), data -> mView.showSucessSystemModule((List<SystemModuleBean>) data),
                msg -> mView.showSuccessErrorSystemModuleData(msg));
    }

    public void getMeData(HashMap<String, String> map) {
        post("/user/me", map, MyDataBean.class,
                data -> mView.showSuccessMeData((MyDataBean) data), msg -> mView.showErrorData(msg));
    }

    public void unreadNotifyMessage(HashMap<String, String> map) {
        post("/notify/unread", map, new TypeToken<List<UnreadNotifyMessageBean>>() {
                }.getType(), data -> mView.showSuccessUnreadNotifyMessage((List<UnreadNotifyMessageBean>) data),
                msg -> mView.showErrorData(msg));
    }

    public void readNotifyMessage(HashMap<String, String> map) {
        // Read and bind answers are taken as plain strings, so String.class is the parse type.
        post("/notify/read", map, String.class,
                data -> mView.showSuccessReadNotifyMessage((String) data), msg -> mView.showErrorData(msg));
    }

    public void binWX(HashMap<String, String> map) {
        // Success lands in the general showSuccessData, not in a bind-specific callback.
        post("/user/bindwx", map, String.class,
                data -> mView.showSuccessData((String) data), msg -> mView.showErrorData(msg));
    }
}
