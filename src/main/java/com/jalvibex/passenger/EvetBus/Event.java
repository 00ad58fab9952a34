package com.jalvibex.passenger.EvetBus;

/**
 * The events posted on EventBus between the screens and the WeChat handlers.
 */
public class Event {
    /** A WeChat auth code to bind to the signed-in user. */
    public static class toBindWX {
        public String code;

        public toBindWX(String code) {
            this.code = code;
        }
    }

    /** A WeChat auth code to log in with. */
    public static class toWXLgoin {
        public String code;

        public toWXLgoin(String code) {
            this.code = code;
        }
    }

    /** The login finished: the login screens close. */
    public static class finishlog {
    }

    public static class RefreshPingAnDriver {
    }

    /** An order changed state (stat) for the passenger. */
    public static class RefreshPassenger {
        public String stat;
        public String oid;

        public RefreshPassenger(String stat, String oid) {
            this.stat = stat;
            this.oid = oid;
        }
    }
}
