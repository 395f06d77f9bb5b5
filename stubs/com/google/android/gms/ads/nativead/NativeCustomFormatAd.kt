// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): NativeCustomFormatAd, a custom-format native ad.
package com.google.android.gms.ads.nativead

import android.graphics.drawable.Drawable

interface NativeCustomFormatAd {
    fun getText(assetName: String): CharSequence?
    fun getImage(assetName: String): NativeAd.Image?
    fun recordImpression()
    fun performClick(assetName: String)

    fun interface OnCustomFormatAdLoadedListener {
        fun onCustomFormatAdLoaded(ad: NativeCustomFormatAd)
    }

    fun interface OnCustomClickListener {
        fun onCustomClick(ad: NativeCustomFormatAd, assetName: String)
    }
}

abstract class NativeAd {
    /**
     * Unlike the library's Image, which also has getUri and getScale, this stub has only drawable.
     */
    abstract class Image {
        abstract val drawable: Drawable?
    }
}
