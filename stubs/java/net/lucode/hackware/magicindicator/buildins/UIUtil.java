package net.lucode.hackware.magicindicator.buildins;

import android.content.Context;

/**
 * Stand-in for MagicIndicator (served only from a registry not reached here): a small working
 * tab strip with the calls the app makes.
 */
public class UIUtil {
    public static int dip2px(Context context, double dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5);
    }
}
