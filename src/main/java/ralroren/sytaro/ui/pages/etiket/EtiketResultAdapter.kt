/*
 * Feeds a RecyclerView from one list of Content items, each of which can be null. Each item's
 * contentType picks one of three row kinds: a content card, a header with a banner ad, or a
 * standalone ad. getItemViewType maps the type, onCreateViewHolder inflates the matching binding,
 * and onBindViewHolder fills it by position from searchResultList. Both ad rows size the view from
 * the medium-rectangle dimension and send the same custom targeting built from sytaro_kategori and
 * catlist.
 */
package ralroren.sytaro.ui.pages.etiket

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.AbsListView
import androidx.recyclerview.widget.RecyclerView
import sytaro.mobil.core.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import ralroren.sytaro.core.utils.createAdView
import ralroren.sytaro.core.utils.removeAdViews
import ralroren.sytaro.core.utils.show
import ralroren.sytaro.data.response.dataclasses.Content
import ralroren.sytaro.databinding.ItemAdSizeMediumRectangleBinding
import ralroren.sytaro.databinding.ItemEticketResultBinding
import ralroren.sytaro.databinding.ItemTicketHeaderBinding
import ralroren.listeners.OnCardItemsClickListener
import kotlin.math.roundToInt

class EtiketResultAdapter(
    val activity: Activity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ViewHolder(val binding: ItemEticketResultBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class HeaderViewHolder(val binding: ItemTicketHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    class AdSizeMediumRectangleViewHolder(val binding: ItemAdSizeMediumRectangleBinding) :
        RecyclerView.ViewHolder(
            binding.root
        )

    /**
     * View-type codes returned by getItemViewType. onCreateViewHolder matches CARD and HEADER
     * explicitly and sends every other code, ADS included, to the ad holder.
     */
    companion object {
        const val CARD = 0
        const val ADS = 1
        const val HEADER = 2
    }

    /**
     * Set from the parent in onCreateViewHolder and later read during binding for display density,
     * so binding depends on at least one holder having been created first.
     */
    private lateinit var context: Context
    var onCardItemsClickListener: OnCardItemsClickListener? = null
    /**
     * Sent as ad targeting values. They are read at bind time, so a change affects only ads bound
     * after it.
     */
    var sytaro_kategori: String = "-1"
    var catlist : String = "-1"

    /**
     * Indexed by adapter position for the count, the view type and binding. For FeedAd items, the
     * url holds the ad unit path.
     */
    var searchResultList: List<Content?> = emptyList()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        this.context = parent.context
        return when (viewType) {
            CARD -> {
                ViewHolder(
                    ItemEticketResultBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            HEADER -> {
                HeaderViewHolder(
                    ItemTicketHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            else -> {
                AdSizeMediumRectangleViewHolder(
                    ItemAdSizeMediumRectangleBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == CARD) {
            holder as ViewHolder
            holder.binding.apply {
                // A null item still binds as a card, with a null title and no image request.
                val item = searchResultList[position]
                tagResultLayout.apply {
                    setCardItemsClickListener(onCardItemsClickListener)
                    setContent(item)
                    title.text = item?.title
                    item?.let {
                        it.files?.let {
                            // Loads the first file's URL, decoded at 382x215 and cached on disk.
                            // An empty files list gives a null model, and the placeholder drawable
                            // stands in for any failed load.
                            Glide.with(holder.itemView.context)
                                .asBitmap()
                                .load(it.firstOrNull()?.url)
                                .override(382, 215)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .skipMemoryCache(false)
                                .placeholder(R.drawable.ic_placeholder)
                                .error(R.drawable.ic_placeholder)
                                .into(getImage())
                        }
                    }
                    // Hidden on every bind, so recycled card views never show it.
                    tag_2.visibility = View.GONE

                }
            }
        } else if (holder.itemViewType == HEADER) {
            holder as HeaderViewHolder
            holder.binding.apply {
                val item = searchResultList[position]
                tvPageTitle.text = item?.title
                // Add the ad view only once
                if (adLayout.childCount == 0) {
                    val adView = activity.createAdView(
                        AdSize.MEDIUM_RECTANGLE,
                        "/diger/320x50"
                    )
                    // Converts the ad height from dp to pixels; for example, 250 dp at density 2.0
                    // becomes 500 px, while the width matches the parent.
                    adView.layoutParams =
                        AbsListView.LayoutParams(
                            MATCH_PARENT,
                            (AdSize.MEDIUM_RECTANGLE.height * context.resources.displayMetrics.density).roundToInt()
                        )
                    adLayout.addView(adView)
                    val adRequest = AdManagerAdRequest.Builder().apply() {
                        addCustomTargeting("sytaro_kategori", sytaro_kategori)
                        addCustomTargeting("catlist", catlist)
                        addCustomTargeting("keywords", "pagetype_other")
                    }.build()
                    adView.loadAd(adRequest)
                    adLayout.show()
                }
            }

        } else {
            holder as AdSizeMediumRectangleViewHolder
            holder.binding.apply {
                // Clears any ad left from a previous bind before adding a new one, so recycled
                // holders don't stack ad views.
                root.removeAdViews()
                val adView =
                    activity.createAdView(AdSize.MEDIUM_RECTANGLE, searchResultList[position]!!.url!!)
                adView.layoutParams =
                    AbsListView.LayoutParams(
                        MATCH_PARENT,
                        (AdSize.MEDIUM_RECTANGLE.height * context.resources.displayMetrics.density).roundToInt()
                    )
                root.addView(adView)
                val adRequest = AdManagerAdRequest.Builder().apply() {
                    addCustomTargeting("sytaro_kategori", sytaro_kategori)
                    addCustomTargeting("catlist", catlist)
                    addCustomTargeting("keywords", "pagetype_other")
                }.build()
                adView.loadAd(adRequest)
            }

        }
    }

    override fun getItemCount(): Int = searchResultList.size

    /**
     * A null item, a null contentType or any unlisted contentType falls back to CARD.
     */
    override fun getItemViewType(position: Int): Int {
        val item = searchResultList[position]
        return when (item?.contentType) {
            "FeedAd" -> {
                ADS
            }

            "Header" -> {
                HEADER
            }

            else -> {
                CARD
            }
        }
    }
}
