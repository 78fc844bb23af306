// Stand-in for the Google Mobile Ads SDK's InitializationStatus (an ad service, not served here).
package com.google.android.gms.ads.initialization;

/**
 * A class here; the SDK's InitializationStatus is an interface.
 */
public class InitializationStatus {
}
