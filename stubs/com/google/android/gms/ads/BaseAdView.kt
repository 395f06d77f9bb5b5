// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): BaseAdView, the banner views' base, with nothing to pause or free.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class BaseAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    fun pause() {}
    fun resume() {}
    fun destroy() {}
}
