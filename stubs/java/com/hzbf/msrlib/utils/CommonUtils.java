package com.hzbf.msrlib.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

/**
 * Stand-in for the maker's UI library (not served): the helpers the app calls.
 */
public class CommonUtils {
    /** Makes the view unclickable for a second, so a double tap acts once. */
    public static void voidDoubleClick(final View view) {
        view.setClickable(false);
        view.postDelayed(() -> view.setClickable(true), 1000);
    }

    /** Opens the dialler with the number. */
    public static void callPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The app's distribution channel, the manifest's UMENG_CHANNEL meta-data, or "". */
    public static String getChannelName(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get("UMENG_CHANNEL") != null) {
                return String.valueOf(info.metaData.get("UMENG_CHANNEL"));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }
}
