// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): ResponseInfo of a loaded ad.
package com.google.android.gms.ads

class ResponseInfo(val adapterResponses: List<String>)
