// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): LoadAdError, why an ad did not load.
package com.google.android.gms.ads

class LoadAdError(val message: String)
