/*
 * One item of the /notify/unread list that unreadNotifyMessage passes on to
 * showSuccessUnreadNotifyMessage.
 */
package com.jalvibex.passenger.bean;

public class UnreadNotifyMessageBean {
    private String id;
    private String title;
    private String info;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getInfo() {
        return info;
    }
}
