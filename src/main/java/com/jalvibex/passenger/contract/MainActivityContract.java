/*
 * Callbacks MainActivityPresenter drives: a failed module list goes to
 * showSuccessErrorSystemModuleData, while failures of its other requests share showErrorData.
 */
package com.jalvibex.passenger.contract;

import com.jalvibex.passenger.bean.DriverRedBean;
import com.jalvibex.passenger.bean.MyDataBean;
import com.jalvibex.passenger.bean.OrderDetailBean;
import com.jalvibex.passenger.bean.PingAnBean;
import com.jalvibex.passenger.bean.SystemModuleBean;
import com.jalvibex.passenger.bean.UnreadNotifyMessageBean;

import java.util.List;

public interface MainActivityContract {
    interface View {
        void showSuccessErrorData(String message);

        void showErrorData(String errorData);

        void showSuccessErrorSystemModuleData(String errorData);

        void showSuccessModifyPlau(String data);

        /**
         * MainActivityPresenter.binWX delivers the /user/bindwx answer here.
         */
        void showSuccessData(String msg);

        void showSuccessMeData(MyDataBean myDataBean);

        /**
         * Implementing screens must override these names exactly as spelled, showSucess included,
         * or they no longer implement the interface.
         */
        void showSucessSystemModule(List<SystemModuleBean> systemModuleDataBean);

        void showSuccessUnreadNotifyMessage(List<UnreadNotifyMessageBean> unreadNotifyMessageBean);

        void showSuccessReadNotifyMessage(String data);

        /**
         * The time value arrives as a separate long beside the list rather than inside
         * DriverRedBean, which has no fields.
         */
        void showSucessDriverRedData(List<DriverRedBean> driverRedBean, long now_time);

        void showSuccessOpenRed(String data);

        void showSuccessDetail(OrderDetailBean data);

        void showSuccessPingAn(PingAnBean pingAnBean);

        void showSuccessSubmoneyData(String submoneyData);
    }
}
