/*
 * Answer of /user/me, passed to showSuccessMeData; bind is null when the answer lacks it, so
 * reading isWx through getBind needs a null check.
 */
package com.jalvibex.passenger.bean;

public class MyDataBean {
    private BindBean bind;
    private String driver;
    private String ida;
    private String pingan;

    public BindBean getBind() {
        return bind;
    }

    public String getDriver() {
        return driver;
    }

    public String getIda() {
        return ida;
    }

    public String getPingan() {
        return pingan;
    }

    public static class BindBean {
        private boolean wx;

        public boolean isWx() {
            return wx;
        }
    }
}
