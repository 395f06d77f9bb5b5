/*
 * Shows a Google Ad Manager banner in a list row. The holder finds the ad-unit path among the
 * given properties, builds a new ad view for it, puts that view in the row's root and loads a
 * request with fixed TV-program targeting. The row's height changes to wrap-content only after an
 * ad has loaded.
 */
package ralroren.sytaro.ui.pages.tv_programs.ads

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import ralroren.sytaro.core.enums.EnvType
import ralroren.sytaro.core.enums.IxNames
import ralroren.sytaro.core.utils.createAdView
import ralroren.sytaro.data.response.dataclasses.Properties
import ralroren.sytaro.databinding.ItemTvProgramsAdViewBinding

class TvProgramsAdViewHolder(val binding : ItemTvProgramsAdViewBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(properties: List<Properties?>?,contentId: String?,cnn_contentId : String?,adSize: AdSize): Unit? {

        // Yields null if properties is non-null but holds no entry with the ad-unit path ixName.
        val selectValue = properties?.firstOrNull { it?.ixName == IxNames.AdUnitPath.value }?.selectValues?.firstOrNull()
        return selectValue?.let {
            val adView = binding.root.context.createAdView(adSize, it.value ?: "")

            // The row keeps its laid-out height until a load succeeds, so a failed or pending ad
            // never resizes it.
            adView.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    val params = binding.root.layoutParams
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    binding.root.layoutParams = params
                }
            }

            // Clears the ad view from an earlier bind of this recycled holder, so ad views do not
            // pile up in the row.
            binding.root.removeAllViews()
            binding.root.addView(adView)

            val adRequest = AdManagerAdRequest.Builder().apply {
                addCustomTargeting("sytaro_kategori", "cnn_tv-programlari")
                addCustomTargeting("contentid", "1")
                addCustomTargeting("cnn_contentid", cnn_contentId ?: "")
                // The test category is added unless EnvType.RELEASE.value equals "release".
                addCustomTargeting("catlist", if ("release" == EnvType.RELEASE.value) "c1_tv-programlari" else "c1_tv-programlari,cct_app-test")
                addCustomTargeting("keywords", "pagetype_other")
            }.build()

            adView.loadAd(adRequest)
        }

    }
}
