/*
 * Shows one list of Writer entries in a RecyclerView, each either as an author card or as an ad
 * slot. getItemViewType picks the kind per position from the entry's isAdView flag.
 * onCreateViewHolder then inflates the matching binding and records the parent's context.
 * onBindViewHolder fills the card, or builds, sizes and loads an ad banner. Ads and authors share
 * the writers list, so ads use up list positions. Nothing here calls a notify method, so whoever
 * replaces writers has to notify the adapter.
 */
package ralroren.sytaro.ui.pages.authors.authorlist

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.AbsListView
import androidx.recyclerview.widget.RecyclerView
import sytaro.mobil.core.R
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import ralroren.sytaro.core.utils.createAdView
import ralroren.sytaro.core.utils.loadImage
import ralroren.sytaro.core.utils.orElse
import ralroren.sytaro.core.utils.removeAdViews
import ralroren.sytaro.data.response.dataclasses.Files
import ralroren.sytaro.data.response.dataclasses.Writer
import ralroren.sytaro.databinding.ItemAdSizeMediumRectangleBinding
import ralroren.sytaro.databinding.ItemAuthorResultNewBinding
import ralroren.listeners.OnAuthorCardClickListener
import kotlin.math.roundToInt

class AuthorResultNewAdapter(
    val activity: Activity,
    var cardItemClickListener: OnAuthorCardClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null shows as an empty list, since getItemCount returns 0; every position indexes straight
     * into this list for both cards and ads.
     */
    var writers: MutableList<Writer>? = null

    /**
     * Assigned only in onCreateViewHolder, so it is readable once a holder exists; the ad branch
     * reads it for display density.
     */
    private lateinit var context: Context

    inner class ViewHolder(val binding: ItemAuthorResultNewBinding) :
        RecyclerView.ViewHolder(binding.root)

    class AdSizeMediumRectangleViewHolder(val binding: ItemAdSizeMediumRectangleBinding) :
        RecyclerView.ViewHolder(binding.root)


    companion object {
        const val AD_VIEW_TYPE = 1
        const val AUTHOR_CARD_VIEW = 0
    }

    /**
     * Any view type other than the ad type gets an author card holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return when (viewType) {

            AD_VIEW_TYPE -> {
                val binding =
                    ItemAdSizeMediumRectangleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AdSizeMediumRectangleViewHolder(binding)
            }

            AUTHOR_CARD_VIEW -> {
                val binding =
                    ItemAuthorResultNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolder(binding)
            }

            else -> {
                val binding =
                    ItemAuthorResultNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            AUTHOR_CARD_VIEW -> {
                val binding = (holder as ViewHolder).binding
                val item = binding.authorResultLayout
                // Reset on every bind because holders are recycled between positions.
                binding.authorResultLayout.authorImageCard.setStrokeWidth(0)
                if (writers != null) {

                    val writer = writers!![position]
                    // Name and image are set only for entries with an id; the click listener below
                    // is attached either way.
                    if (writer.id != null) {

                        // Set up the view to load in the author.
                        item.authorName.text = writers!![position].fullName
                        if (writer.files != null) {
                            if (writer.files!!.isNotEmpty()) {
                                // Only the first file is shown, and a missing content type is
                                // passed as an empty string.
                                val file: Files = writer.files!![0]
                                item.authorImage.loadImage(file.url, file.contentType.orEmpty())
                            } else {
                                item.authorImage.setImageResource(R.drawable.ic_placeholder)
                            }
                        } else {
                            item.authorImage.setImageResource(R.drawable.ic_placeholder)
                        }
                    }

                    // The lambda reads writers when the click happens, not when the card is bound.
                    binding.authorResultLayout.setOnClickListener {
                        val arrayList = ArrayList<String>()
                        // Takes the ids of the first 20 entries, ad entries included, with missing
                        // ids as empty strings; a 30 entry list yields 20 ids.
                        for (writer in writers!!) {
                            if (arrayList.size < 20) arrayList.add(writer.id.orEmpty())
                        }
                        // The click does nothing when this entry's id is null. The image argument
                        // is the first file's url, or an empty string when there are no files.
                        cardItemClickListener?.onCardItemClicked(
                            writers!![position].id ?: return@setOnClickListener,
                            writers!![position]?.files?.takeIf { it.isNotEmpty() }?.let {
                                writers?.get(position)?.files?.getOrNull(0)?.url.orEmpty()
                            } ?: "",
                            writers!![position].fullName!!,
                            arrayList,
                            writers!![position].url.orEmpty(),
                            true,
                            null,
                            null
                        )
                    }
                }
            }

            AD_VIEW_TYPE -> {
                val adViewHolder = holder as AdSizeMediumRectangleViewHolder
                val binding = adViewHolder.binding
                // A BANNER is chosen when adUrl contains "320x50", otherwise a MEDIUM_RECTANGLE;
                // adUrl is also passed as the second argument.
                val banner = activity.createAdView(
                    if (writers?.get(position)?.adUrl?.contains("320x50")
                            .orElse()
                    ) AdSize.BANNER else AdSize.MEDIUM_RECTANGLE,
                    writers?.get(position)?.adUrl.orEmpty()
                )
                val scale = context.resources.displayMetrics.density
                // Height always comes from the medium rectangle size, even for a banner; at
                // density 2.0, 250 dp becomes 500 px.
                val heightPixels = (AdSize.MEDIUM_RECTANGLE.height * scale).roundToInt()
                banner.layoutParams =
                    AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPixels)
                // Clears the ad view left by an earlier bind of this recycled holder, so only one
                // banner is attached.
                binding.root.removeAdViews()
                binding.root.addView(banner)
                // Every ad request carries the same fixed targeting pairs.
                val builder = AdManagerAdRequest.Builder()
                builder.addCustomTargeting("sytaro_kategori", "cnn_yazarlar")
                builder.addCustomTargeting("catlist", "c1_yazarlar,c2_anasayfa")
                builder.addCustomTargeting("keywords", "pagetype_other")
                builder.addCustomTargeting("cnn_contentid", "1")
                val adRequest = builder.build()
                banner.loadAd(adRequest)
            }
        }
    }

    override fun getItemCount(): Int {
        return writers?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int{
        // The ad type is returned only when isAdView resolves true through orElse; every other
        // entry is a card.
        return if (writers?.get(position)?.isAdView.orElse()) AD_VIEW_TYPE else AUTHOR_CARD_VIEW
    }


}
