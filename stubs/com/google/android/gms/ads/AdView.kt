// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): AdView, a banner view that stays empty.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet

open class AdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BaseAdView(context, attrs) {
    var adListener: AdListener? = null
    var adUnitId: String? = null
    var adSize: AdSize? = null
    val responseInfo: ResponseInfo? = null

    /** No ad network here: the request is dropped and the view stays empty. */
    open fun loadAd(request: AdRequest) {}
}
