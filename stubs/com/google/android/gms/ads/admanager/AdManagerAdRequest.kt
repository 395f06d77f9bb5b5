// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): AdManagerAdRequest and its Builder. No ad
// network here, so the targeting is not kept.
package com.google.android.gms.ads.admanager

import com.google.android.gms.ads.AdRequest

class AdManagerAdRequest private constructor() : AdRequest() {

    class Builder {
        fun addCustomTargeting(key: String?, value: String?): Builder = this

        fun build(): AdManagerAdRequest = AdManagerAdRequest()
    }
}
