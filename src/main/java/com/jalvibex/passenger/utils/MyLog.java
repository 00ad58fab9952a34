/*
 * Passes error-level messages straight to Android's Log under the given tag.
 */
package com.jalvibex.passenger.utils;

import android.util.Log;

public class MyLog {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
