// Stand-in for the Google Mobile Ads SDK's NativeAd (an ad service, not served here).
package com.google.android.gms.ads.nativead;

/**
 * Concrete and empty; the SDK's NativeAd is abstract.
 */
public class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
