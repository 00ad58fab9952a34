package com.hzbf.msrlib.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

/**
 * Stand-in for the maker's UI library (not served): the confirm dialogs. Confirming calls the
 * listener with 0; the cancel button, where there is one, only closes.
 */
public class DialogSheet {
    public interface OnSheetClickListener {
        void onItemClick(int position);
    }

    public static Dialog showWarnDialog(Context context, OnSheetClickListener listener, String msg) {
        return show(context, null, msg, "取消", "确定", listener);
    }

    public static Dialog showWarnDialog_call110(Context context, OnSheetClickListener listener, String title, String des) {
        return show(context, title, des, "取消", "拨打110", listener);
    }

    public static Dialog showWarnDialog_ActivityNow(Context context, String title, String msg, String cancel, String ok,
                                                    OnSheetClickListener listener) {
        return show(context, title, msg, cancel, ok, listener);
    }

    public static Dialog showWarnDialog_OrderCancel(Context context, String title, String msg, String cancel, String ok,
                                                    OnSheetClickListener listener) {
        return show(context, title, msg, cancel, ok, listener);
    }

    private static Dialog show(Context context, String title, String msg, String cancel, String ok,
                               OnSheetClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(ok, (dialog, which) -> listener.onItemClick(0));
        if (!TextUtils.isEmpty(cancel)) builder.setNegativeButton(cancel, null);
        return builder.show();
    }
}
