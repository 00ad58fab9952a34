/*
 * Sends the blacklist requests through BasePresenter.post: both list methods post the caller's map
 * to /black/list and differ only in their callbacks, so any paging has to travel inside the map.
 */
package com.jalvibex.passenger.presenter.activity;

import com.jalvibex.passenger.base.BasePresenter;
import com.jalvibex.passenger.bean.BlacklistBean;
import com.jalvibex.passenger.contract.BlackListActivityContract;

import java.util.HashMap;

public class BlackListActivityPresenter extends BasePresenter<BlackListActivityContract.View> {
    public void getBlacklist(HashMap<String, String> map) {
        post("/black/list", map, BlacklistBean.class,
                data -> mView.showSuccessData((BlacklistBean) data), msg -> mView.showErrorData(msg));
    }

    public void getBlackNextList(HashMap<String, String> map) {
        post("/black/list", map, BlacklistBean.class,
                data -> mView.showSuccessNextPageData((BlacklistBean) data), msg -> mView.showErrorNextPageData(msg));
    }

    /**
     * A failed removal reports through showErrorData, the same callback as a failed first page.
     */
    public void setBlackRemove(HashMap<String, String> map) {
        post("/black/remove", map, String.class,
                data -> mView.showSuccessRmove((String) data), msg -> mView.showErrorData(msg));
    }
}
