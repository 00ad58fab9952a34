package cn.admobiletop.adsuyi.ad.data;

/**
 * Stand-in for the ADSuyi ad service, which is not rebuilt here: no ad is ever returned.
 */
public interface ADSuyiNativeAdInfo {
    boolean isNativeExpress();

    void release();
}
