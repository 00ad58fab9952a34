package cn.admobiletop.adsuyi.ad.data;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the ADSuyi ad service, which is not rebuilt here: no ad is ever returned.
 */
public interface ADSuyiNativeFeedAdInfo extends ADSuyiNativeAdInfo {
    boolean hasMediaView();

    View getMediaView(ViewGroup container);

    int getPlatformIcon();

    void registerCloseView(View closeView);

    void registerViewForInteraction(ViewGroup container, View... clickViews);

    String getImageUrl();

    String getCtaText();
}
