// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): MobileAds, the SDK's start-up. Nothing to start here.
package com.google.android.gms.ads

import android.content.Context

object MobileAds {
    @JvmStatic
    fun initialize(context: Context) {}

    @JvmStatic
    fun initialize(context: Context, listener: (Any?) -> Unit) {
        listener(null)
    }
}
