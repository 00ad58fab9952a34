/*
 * Robolectric shadow of AMapLocationClient. It keeps the listener the app registers and clears it
 * on onDestroy. startLocation and stopLocation do nothing, so a fix arrives only when a test calls
 * deliver.
 */
package com.jalvibex.passenger;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the device's location: the test hands the app's listener a fix, until its client is destroyed. */
@Implements(AMapLocationClient.class)
public class ShadowAMapLocationClient {
    /**
     * Static, so every client instance shares it, and the last setLocationListener call replaces
     * any earlier one.
     */
    static AMapLocationListener listener;

    @Implementation
    protected void setLocationListener(AMapLocationListener l) {
        listener = l;
    }

    @Implementation
    protected void startLocation() {
    }

    @Implementation
    protected void stopLocation() {
    }

    @Implementation
    protected void onDestroy() {
        listener = null;
    }

    /**
     * Throws NullPointerException when no listener is set or the client was destroyed. Error code
     * 0 marks the fix as a success for the listener.
     */
    static void deliver(String adCode) {
        AMapLocation fix = new AMapLocation("gps");
        fix.setErrorCode(0);
        fix.setProvince("浙江省");
        fix.setCity("杭州市");
        fix.setAddress("西湖区文三路");
        fix.setAdCode(adCode);
        fix.setLatitude(30.27);
        fix.setLongitude(120.15);
        listener.onLocationChanged(fix);
    }
}
