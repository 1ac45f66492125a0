// Stand-in for the ad service's AdListener (Google Mobile Ads is not served here).
package com.google.android.gms.ads;

public abstract class AdListener {

    /** Called on the main thread when an ad load has finished. */
    public void onAdLoaded() {
    }
}
