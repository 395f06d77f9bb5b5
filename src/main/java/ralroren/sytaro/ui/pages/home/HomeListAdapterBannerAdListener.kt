/*
 * Listens to a home-list banner ad. Once the ad loads, it lets the row grow to the ad's height and
 * logs which ad-network adapters answered. If loading fails, it logs why.
 */
package ralroren.sytaro.ui.pages.home

import android.util.Log
import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import ralroren.sytaro.databinding.ItemAdSizeBannerBinding

class HomeListAdapterBannerAdListener(
    private val binding: ItemAdSizeBannerBinding,
    private val adView: AdManagerAdView
) : AdListener() {
    override fun onAdLoaded() {
        super.onAdLoaded()
        // Reassigning layoutParams, rather than only changing them, requests the layout pass that
        // applies the new height.
        val params = binding.root.layoutParams

        // Set its height to WRAP_CONTENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT

        // Apply the new height
        binding.root.layoutParams = params

        // responseInfo can be null, and the log then prints null.
        val responseInfo = adView.responseInfo
        Log.e("ADS","HomeBanner: ${responseInfo?.adapterResponses}")
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        super.onAdFailedToLoad(adError)
        Log.e("ADS","HomeBanner: ${adError.message}")
    }
}
