/*
 * Answer shared by the /user/login, /user/wxlogin and /user/authlogin requests and passed whole to
 * showSuccessData. Fields are read-only; strings the answer omits stay null and nuser stays false.
 */
package com.jalvibex.passenger.bean;

public class LoginActivityBean {
    private String uid;
    private String oid;
    private String wuid;
    private String token;
    private String name;
    private String avatar;
    private String mob;
    private boolean nuser;

    public String getUid() {
        return uid;
    }

    public String getOid() {
        return oid;
    }

    public String getWuid() {
        return wuid;
    }

    public String getToken() {
        return token;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMob() {
        return mob;
    }

    public boolean isNuser() {
        return nuser;
    }
}
