/*
 * Expands a medium-rectangle ad row to wrap its content once the ad loads; a failed load leaves
 * the row's height unchanged.
 */
package ralroren.sytaro.ui.pages.home

import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import ralroren.sytaro.databinding.ItemAdSizeMediumRectangleBinding

class HomeListAdapterMediumRectangleAdListener(
    private val binding: ItemAdSizeMediumRectangleBinding
) : AdListener() {
    override fun onAdLoaded() {
        super.onAdLoaded()
        // Reassigning the params object requests a layout pass that applies the new height.
        val params = binding.root.layoutParams

        // Set its height to WRAP_CONTENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT

        // Apply the new height
        binding.root.layoutParams = params

    }
}
