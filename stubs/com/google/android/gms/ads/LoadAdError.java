// Stand-in for the Google Mobile Ads SDK's LoadAdError (an ad service, not served here).
package com.google.android.gms.ads;

/**
 * Empty; the SDK's error carries a code and message.
 */
public class LoadAdError {
}
