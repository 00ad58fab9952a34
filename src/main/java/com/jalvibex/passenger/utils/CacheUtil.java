package com.jalvibex.passenger.utils;

import android.content.Context;

import com.tencent.mmkv.MMKV;

/**
 * The app's key-value cache, on the MMKV store "app" that the login writes.
 */
public class CacheUtil {
    private static MMKV app() {
        return MMKV.mmkvWithID("app");
    }

    public static String getStringData(String key, String defValue) {
        return app().decodeString(key, defValue);
    }

    public static void saveStringData(String key, String value) {
        app().encode(key, value);
    }

    public static boolean getBooleanData(String key, boolean defValue) {
        return app().decodeBool(key, defValue);
    }

    public static void saveBooleanData(Context context, String key, boolean value) {
        app().encode(key, value);
    }

    public static void remove(String... keys) {
        app().removeValuesForKeys(keys);
    }

    /** Whether the signed-in user is a driver, as the home screen saved it. */
    public static boolean isSignDriver() {
        return getBooleanData("isDriver", false);
    }

    public static String getAvatar() {
        return getStringData("avatar", "");
    }
}
