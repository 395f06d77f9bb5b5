// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): InterstitialAdLoadCallback.
package com.google.android.gms.ads.interstitial

import com.google.android.gms.ads.LoadAdError

abstract class InterstitialAdLoadCallback {
    open fun onAdLoaded(ad: InterstitialAd) {}
    open fun onAdFailedToLoad(p0: LoadAdError) {}
}
