// Stand-in for the Google Mobile Ads SDK (see README): no ad service is reached.
// A blank native ad: AdLoader makes a new one for each request; destroy marks it destroyed.
package com.google.android.gms.ads.nativead;

public class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    /**
     * A flag for tests; the real NativeAd exposes none.
     */
    public boolean destroyed;

    public void destroy() {
        destroyed = true;
    }
}
