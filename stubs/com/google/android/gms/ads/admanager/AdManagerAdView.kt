// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): AdManagerAdView, an Ad Manager banner that stays empty.
package com.google.android.gms.ads.admanager

import android.content.Context
import android.util.AttributeSet
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

class AdManagerAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AdView(context, attrs) {
    fun setAdSizes(vararg sizes: AdSize) {
        adSize = sizes.firstOrNull()
    }
}
