/*
 * Pair of addresses, source and target, each an AddrBean wrapping one addr string;
 * showSuccessDetail receives it.
 */
package com.jalvibex.passenger.bean;

public class OrderDetailBean {
    private AddrBean source;
    private AddrBean target;

    public AddrBean getSource() {
        return source;
    }

    public AddrBean getTarget() {
        return target;
    }

    public static class AddrBean {
        private String addr;

        public String getAddr() {
            return addr;
        }
    }
}
