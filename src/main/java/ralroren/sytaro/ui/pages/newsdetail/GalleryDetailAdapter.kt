/*
 * Renders a list of files in which each entry is either an image card or a medium-rectangle ad
 * slot. getItemViewType sorts each file by contentType into type 0 or 1, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder fills it. An image card shows the image, its
 * position out of the total, an HTML description and a title. The activity passed in is used to
 * build the ad views.
 */
package ralroren.sytaro.ui.pages.newsdetail

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.AbsListView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import sytaro.mobil.core.R
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import ralroren.sytaro.core.utils.addStylingToHtml
import ralroren.sytaro.core.utils.convertColorToHexString
import ralroren.sytaro.core.utils.createAdView
import ralroren.sytaro.core.utils.getColor
import ralroren.sytaro.core.utils.loadHtml
import ralroren.sytaro.core.utils.loadImage
import ralroren.sytaro.core.utils.removeAdViews
import ralroren.sytaro.data.response.dataclasses.Files
import ralroren.sytaro.databinding.ItemAdSizeMediumRectangleBinding
import ralroren.sytaro.databinding.ItemGalleryDetail22Binding
import kotlin.math.roundToInt

class GalleryDetailAdapter(val activity: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * For entries whose contentType is "FeedAd", url is passed to createAdView rather than loaded
     * as an image.
     */
    var files: List<Files> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Must agree with getItemViewType: 0 gives an image card, and any other type gives an ad
        // slot.
        return if (viewType == 0) {
            GalleryDetailHolder(
                ItemGalleryDetail22Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            AdSizeMediumRectangleViewHolder(
                ItemAdSizeMediumRectangleBinding.inflate(// Reuse the same layout for all ads
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return files.size
    }

    override fun getItemViewType(position: Int): Int {
        // The match is exact and case-sensitive, and a null contentType gives 0.
        return if (files[position].contentType == "FeedAd") 1
        else 0
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder.itemViewType == 0) {
            val binding = (holder as GalleryDetailHolder).binding
            // A null, empty or whitespace-only url shows the placeholder instead of loading
            // anything.
            if (files[position].url.isNullOrBlank())
                binding.galleryCardview.image.setImageResource(R.drawable.ic_placeholder)
            else
                binding.galleryCardview.image.loadImage(
                    files[position].url,
                    files[position].contentType ?: ""
                )
            // The counter is one-based, so the first of eight files shows 1 and 8. files.size
            // includes ad entries, so the total counts them too.
            binding.galleryCardview.currentImageTextView.text = (position + 1).toString()
            binding.galleryCardview.imageCountTextview.text = files.size.toString()
            // The description is styled with the light text color as a hex string, and a missing
            // description loads an empty string.
            binding.galleryDetailDesc.loadHtml(
                files[position].metadata?.description?.addStylingToHtml(
                    binding.galleryDetailDesc.getColor(ralroren.sytaro.R.color.light_text_color)
                        .convertColorToHexString()
                ).orEmpty()
            )
            binding.galleryDetailTitle.text = files[position].metadata?.title.orEmpty()
        } else {
            val holder2 = holder as AdSizeMediumRectangleViewHolder
            var adView: AdManagerAdView?= null
            val binding = holder2.binding
            // The holder is recycled, so ad views left by an earlier bind are cleared before a new
            // one is added.
            binding.root.removeAdViews()
            // With a null url no ad view is created, and the null-safe calls below leave the slot
            // empty.
            files[position].url?.let { adUrl ->
                adView = activity.createAdView(AdSize.MEDIUM_RECTANGLE, adUrl)
            }
            // Convert dp to pixels based on device density
            val density = holder2.binding.root.context.resources.displayMetrics.density
            // MEDIUM_RECTANGLE is 250 dp tall, so at density 2.75 this gives 687.5, rounded to 688
            // px.
            val heightPx = (AdSize.MEDIUM_RECTANGLE.height * density).roundToInt()
            // Create layout params with that height
            val params = AbsListView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                heightPx
            )
            // Apply height to adView
            adView?.layoutParams = params
            adView?.let { binding.root.addView(it) }
            // Load ad request
            val adRequest = AdManagerAdRequest.Builder().build()
            adView?.loadAd(adRequest)

        }
    }

    inner class GalleryDetailHolder(val binding: ItemGalleryDetail22Binding) : ViewHolder(binding.root)

    class AdSizeMediumRectangleViewHolder(
        val binding: ItemAdSizeMediumRectangleBinding,
    ) : ViewHolder(binding.root)
}
