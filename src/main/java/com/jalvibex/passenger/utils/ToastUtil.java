/*
 * Shows a short toast from the application context, so no activity is needed.
 */
package com.jalvibex.passenger.utils;

import android.widget.Toast;

import com.jalvibex.passenger.application.MyApplication;

public class ToastUtil {
    public static void showToast(String msg) {
        Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
