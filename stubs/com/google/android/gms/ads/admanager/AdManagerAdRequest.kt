// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): AdManagerAdRequest and its Builder.
package com.google.android.gms.ads.admanager

import com.google.android.gms.ads.AdRequest

class AdManagerAdRequest private constructor(customTargeting: Map<String, String>) : AdRequest(customTargeting) {

    class Builder {
        private val targeting = LinkedHashMap<String, String>()

        fun addCustomTargeting(key: String, value: String): Builder {
            targeting[key] = value
            return this
        }

        fun addCustomTargeting(key: String, values: List<String>): Builder {
            targeting[key] = values.joinToString(",")
            return this
        }

        fun build(): AdManagerAdRequest = AdManagerAdRequest(LinkedHashMap(targeting))
    }
}
