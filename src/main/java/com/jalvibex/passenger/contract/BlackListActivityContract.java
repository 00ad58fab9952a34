/*
 * Callbacks BlackListActivityPresenter invokes: first and next pages have separate success and
 * error methods, while removal failures reuse showErrorData.
 */
package com.jalvibex.passenger.contract;

import com.jalvibex.passenger.bean.BlacklistBean;

public interface BlackListActivityContract {
    interface View {
        void showSuccessData(BlacklistBean dataBean);

        void showSuccessNextPageData(BlacklistBean dataBean);

        void showErrorNextPageData(String data);

        void showSuccessRmove(String data);

        void showErrorData(String data);
    }
}
