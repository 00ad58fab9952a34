package cn.admobiletop.adsuyi.ad.data;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the ADSuyi ad service, which is not rebuilt here: no ad is ever returned.
 */
public interface ADSuyiNativeExpressAdInfo extends ADSuyiNativeAdInfo {
    View getNativeExpressAdView(ViewGroup container);

    void render(ViewGroup container);
}
