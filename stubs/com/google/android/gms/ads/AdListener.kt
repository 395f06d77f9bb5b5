// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): AdListener, the ad view's callbacks.
package com.google.android.gms.ads

abstract class AdListener {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(adError: LoadAdError) {}
}
