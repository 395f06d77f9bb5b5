// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): AdLoader for native ads; no ad network here, so
// nothing ever loads.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeCustomFormatAd

class AdLoader private constructor() {

    fun loadAd(request: AdManagerAdRequest) {}

    class Builder(context: Context, adUnitId: String) {
        fun forCustomFormatAd(
            formatId: String,
            loadedListener: NativeCustomFormatAd.OnCustomFormatAdLoadedListener,
            clickListener: NativeCustomFormatAd.OnCustomClickListener?
        ): Builder = this

        fun withAdListener(listener: AdListener): Builder = this

        fun build(): AdLoader = AdLoader()
    }
}
