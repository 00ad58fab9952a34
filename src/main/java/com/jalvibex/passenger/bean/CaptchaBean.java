/*
 * Answer of /user/captcha, given whole to showCaptchaData; limit is 0 when the answer omits it.
 */
package com.jalvibex.passenger.bean;

public class CaptchaBean {
    private String vinfo;
    private String vcode;
    private int limit;

    public String getVinfo() {
        return vinfo;
    }

    public String getVcode() {
        return vcode;
    }

    public int getLimit() {
        return limit;
    }
}
