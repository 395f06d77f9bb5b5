// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): AdRequest, an ad request with its targeting.
package com.google.android.gms.ads

open class AdRequest
