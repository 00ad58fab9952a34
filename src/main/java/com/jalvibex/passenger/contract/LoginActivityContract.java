/*
 * Callbacks of LoginActivityPresenter; login and captcha successes differ, but both report
 * failures through showErrorData.
 */
package com.jalvibex.passenger.contract;

import com.jalvibex.passenger.bean.CaptchaBean;
import com.jalvibex.passenger.bean.LoginActivityBean;

public interface LoginActivityContract {
    interface View {
        void showSuccessData(LoginActivityBean data);

        void showErrorData(String data);

        void showCaptchaData(CaptchaBean data);
    }
}
