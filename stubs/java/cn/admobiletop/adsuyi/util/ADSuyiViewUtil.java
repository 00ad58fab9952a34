package cn.admobiletop.adsuyi.util;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the ADSuyi ad service, which is not rebuilt here: no ad is ever returned.
 */
public class ADSuyiViewUtil {
    public static void addAdViewToAdContainer(ViewGroup container, View adView) {
        container.removeAllViews();
        container.addView(adView);
    }
}
