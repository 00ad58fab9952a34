package com.mobile.auth.gatewayauth.model;

import com.google.gson.Gson;

/**
 * Stand-in for the one-key sign-in service, which is not rebuilt here: it always fails, so the
 * app falls back to the SMS login.
 */
public class TokenRet {
    private String code;
    private String msg;
    private String token;

    public static TokenRet fromJson(String json) {
        return new Gson().fromJson(json, TokenRet.class);
    }

    public String getCode() {
        return code;
    }

    public String getToken() {
        return token;
    }
}
