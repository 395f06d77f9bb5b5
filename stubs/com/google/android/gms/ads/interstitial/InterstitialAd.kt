// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): InterstitialAd. No ad network here, so a load
// always ends in onAdFailedToLoad.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError

abstract class InterstitialAd {
    abstract fun show(activity: Activity)

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) {
            callback.onAdFailedToLoad(LoadAdError("No fill"))
        }
    }
}
