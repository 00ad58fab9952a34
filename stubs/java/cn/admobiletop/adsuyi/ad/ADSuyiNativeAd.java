package cn.admobiletop.adsuyi.ad;

import android.app.Activity;

import cn.admobiletop.adsuyi.ad.entity.ADSuyiExtraParams;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;
import cn.admobiletop.adsuyi.ad.listener.ADSuyiNativeAdListener;

/**
 * Stand-in for the ADSuyi ad service, which is not rebuilt here: no ad is ever returned.
 */
public class ADSuyiNativeAd {
    private ADSuyiNativeAdListener listener;

    public ADSuyiNativeAd(Activity activity) {
    }

    public void setLocalExtraParams(ADSuyiExtraParams params) {
    }

    public void setOnlySupportPlatform(String platform) {
    }

    public void setListener(ADSuyiNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String posId, int count) {
        if (listener != null) listener.onAdFailed(new ADSuyiError(-1, "no ad"));
    }
}
