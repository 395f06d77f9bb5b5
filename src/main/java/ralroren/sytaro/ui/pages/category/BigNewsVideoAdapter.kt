/*
 * Feeds a RecyclerView from one list of Content items and draws each position as either a big news
 * card or an inline medium-rectangle ad. newsItems wins whenever it is non-empty, and
 * newsItemsFromDataSource is used only otherwise. getItemCount, getItemViewType and
 * onBindViewHolder all repeat that same choice, so changing either list needs an adapter
 * notification to keep positions consistent. getItemViewType maps "FeedAd" items to 1, and
 * onCreateViewHolder turns that into an ad holder.
 */
package ralroren.sytaro.ui.pages.category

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
import ralroren.sytaro.data.response.dataclasses.Content
import ralroren.sytaro.databinding.ItemAdSizeMediumRectangleBinding
import ralroren.sytaro.databinding.ItemFeedNewsBigVideoBinding
import ralroren.listeners.OnCardItemsClickListener
import kotlin.math.roundToInt

class BigNewsVideoAdapter(
    val activity: Activity,
    var type: String,
    var cardItemsClickListener: OnCardItemsClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigned from the parent in onCreateViewHolder and read only while binding ads for screen
     * density. Binding always follows creation, so it is set before that read.
     */
    private lateinit var context: Context

    var newsItems: List<Content> = emptyList()
    var newsItemsFromDataSource: List<Content> = emptyList()
    var isShowTag: Boolean = true
    /**
     * Read by position only when isContentView is true and newsItems is the active list, so it
     * must be at least as long as newsItems or binding throws an index error.
     */
    var contentViewTitleList: List<String> = emptyList()
    var isContentView: Boolean = false

    inner class ViewHolder(val binding: ItemFeedNewsBigVideoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is captured when the holder is created, so reassigning
            // cardItemsClickListener later only reaches holders inflated after that.
            binding.bigNewsContentCard.setCardItemsClickListener(cardItemsClickListener)
        }
    }

    class AdSizeMediumRectangleViewHolder(
        val binding: ItemAdSizeMediumRectangleBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        /**
         * Only 0 selects the news card layout; every other view type falls through to the ad
         * layout.
         */
        return when (viewType) {
            0 -> {
                val binding = ItemFeedNewsBigVideoBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ViewHolder(binding)
            }
            else -> {
                val binding = ItemAdSizeMediumRectangleBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                AdSizeMediumRectangleViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            0 -> {
                val feedHolder = holder as ViewHolder
                val newsFeedBinding = feedHolder.binding
                // Same priority as getItemCount, so the position always indexes the list that
                // produced the count.
                if (newsItems.isNotEmpty()) {
                    
                    // Haber Resmi
                    newsItems[position].files?.let { itFiles ->
                        if (itFiles.isNotEmpty()) {
                            // Only the first file is shown. A null or empty files list falls back
                            // to the placeholder drawable, and a null contentType is passed on as
                            // an empty string.
                            itFiles.first().let { itFile ->
                                newsFeedBinding.bigNewsContentCard.image.loadImage(
                                    itFile.url, itFile.contentType ?: ""
                                )
                            }
                        } else {
                            newsFeedBinding.bigNewsContentCard.image.setImageResource(R.drawable.ic_placeholder)
                        }
                    } ?: newsFeedBinding.bigNewsContentCard.image.setImageResource(R.drawable.ic_placeholder)

                    // Başlık
                    newsFeedBinding.bigNewsContentCard.title.text =
                        if (isContentView) contentViewTitleList[position] else newsItems[position].title

                    newsFeedBinding.bigNewsContentCard.content = newsItems[position]

                    // The card receives the whole active list, not just this item.
                    newsFeedBinding.bigNewsContentCard.listOfIds = newsItems

                    newsFeedBinding.bigNewsContentCard.type = type

                } else if (newsItemsFromDataSource.isNotEmpty()) {
                    // Haber Resmi
                    newsItemsFromDataSource[position].files?.let { itFiles ->
                        if (itFiles.isNotEmpty()) {
                            itFiles.first().let { itFile ->
                                newsFeedBinding.bigNewsContentCard.image.loadImage(
                                    itFile.url, itFile.contentType ?: ""
                                )
                            }
                        } else {
                            newsFeedBinding.bigNewsContentCard.image.setImageResource(R.drawable.ic_placeholder)
                        }
                    } ?: newsFeedBinding.bigNewsContentCard.image.setImageResource(R.drawable.ic_placeholder)

                    // Başlık
                    newsFeedBinding.bigNewsContentCard.title.text = newsItemsFromDataSource[position].title

                    newsFeedBinding.bigNewsContentCard.content = newsItemsFromDataSource[position]

                    newsFeedBinding.bigNewsContentCard.listOfIds = newsItemsFromDataSource

                    newsFeedBinding.bigNewsContentCard.type = type
                }
            }
            else -> {
                val adSizeMediumRectangleHolder = holder as AdSizeMediumRectangleViewHolder
                val adContainer = adSizeMediumRectangleHolder.binding
                // Acts as a once-only guard. After an ad view is added, a recycled holder keeps it
                // and makes no new request, even when it is rebound at a different ad position.
                if (adContainer.root.childCount == 0) {
                    if (newsItems.isNotEmpty()) {
                        // The item's url is passed to createAdView and must be non-null, or the !!
                        // throws during binding.
                        val admanagerAdView = activity.createAdView(
                            AdSize.MEDIUM_RECTANGLE, newsItems[position].url!!
                        )
                        // Converts the ad height from dp to pixels. The medium rectangle is 250 dp
                        // tall, so at density 2.0 the view gets 500 px, while the width fills the
                        // parent.
                        val density = context.resources.displayMetrics.density
                        admanagerAdView.layoutParams = AbsListView.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            (AdSize.MEDIUM_RECTANGLE.height * density).roundToInt()
                        )
                        adContainer.root.addView(admanagerAdView)
                        // The request is issued only after the view is attached to the container.
                        val adRequest = AdManagerAdRequest.Builder().build()
                        admanagerAdView.loadAd(adRequest)
                    } else if (newsItemsFromDataSource.isNotEmpty()) {
                        val admanagerAdView = activity.createAdView(
                            AdSize.MEDIUM_RECTANGLE, newsItemsFromDataSource[position].url!!
                        )
                        val density = context.resources.displayMetrics.density
                        admanagerAdView.layoutParams = AbsListView.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            (AdSize.MEDIUM_RECTANGLE.height * density).roundToInt()
                        )
                        adContainer.root.addView(admanagerAdView)
                        val adRequest = AdManagerAdRequest.Builder().build()
                        admanagerAdView.loadAd(adRequest)
                    }
                }
            }
        }
    }

    /**
     * Both lists empty gives 0, so no view type or bind calls follow.
     */
    override fun getItemCount(): Int {
        return if (newsItems.isNotEmpty()) {
            newsItems.size
        } else if (newsItemsFromDataSource.isNotEmpty()) {
            newsItemsFromDataSource.size
        } else {
            0
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item: Content? = if (newsItems.isNotEmpty()) {
            newsItems[position]
        } else if (newsItemsFromDataSource.isNotEmpty()) {
            newsItemsFromDataSource[position]
        } else {
            // Null only when both lists are empty. A null item has no "FeedAd" content type, so it
            // would map to 0.
            null
        }

        // 1: medium rectangle ad, 0: news card
        return if (item?.contentType == "FeedAd") {
            1
        } else {
            0
        }
    }
}
