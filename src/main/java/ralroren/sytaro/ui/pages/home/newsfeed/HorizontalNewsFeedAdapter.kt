/*
 * Binds a list of Content into a RecyclerView, where each row is either a horizontal news card or
 * a medium-rectangle ad. getItemViewType returns 1 for "FeedAd" rows and 0 for all others, and
 * onCreateViewHolder inflates the layout that matches. onBindViewHolder casts the holder back
 * according to that same view type. The caller assigns newsItems, isContentView and
 * contentViewTitleList directly, and those assignments do not notify the adapter, so the caller
 * must start the refresh itself. Each card receives the whole list and ixNames together with its
 * content.
 */
package ralroren.sytaro.ui.pages.home.newsfeed

import android.app.Activity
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
import ralroren.sytaro.databinding.ItemFeedNewsHorizontalBinding
import ralroren.listeners.OnCardItemsClickListener
import kotlin.math.roundToInt

/**
 * The small horizontal layout of a feed: one horizontal news card per content, as
 * BigNewsFeedAdapter draws the big one. Rows whose contentType is "FeedAd" become ad rows.
 */
class HorizontalNewsFeedAdapter(
    val context: Activity,
    val ixNames: String,
    var cardClickList: OnCardItemsClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var newsItems: List<Content> = listOf()
    /**
     * When this is true, each title comes from contentViewTitleList by position instead of from
     * the Content's own title.
     */
    var isContentView: Boolean = false
    var contentViewTitleList: List<String> = listOf()

    /**
     * The card's listener is read from cardClickList once, when the holder is created, so a later
     * change to cardClickList reaches only holders created after that change.
     */
    inner class ViewHolder(val binding: ItemFeedNewsHorizontalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.newsHorizontalContentCard.setCardItemsClickListener(cardClickList)
        }
    }

    class AdSizeMediumRectangleViewHolder(val binding: ItemAdSizeMediumRectangleBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        /**
         * View type 0 gets the news card, and any other value (1 from getItemViewType) gets the ad
         * holder.
         */
        return if (viewType == 0) {
            ViewHolder(ItemFeedNewsHorizontalBinding.inflate(inflater, parent, false))
        } else {
            AdSizeMediumRectangleViewHolder(ItemAdSizeMediumRectangleBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = newsItems[position]
        if (holder.itemViewType == 0) {
            val card = (holder as ViewHolder).binding.newsHorizontalContentCard
            // Only the first file supplies the image. With no file the placeholder is set
            // explicitly, so a recycled card does not keep the previous row's picture.
            val file = item.files?.firstOrNull()
            if (file != null) card.image.loadImage(file.url, file.contentType ?: "")
            else card.image.setImageResource(R.drawable.ic_placeholder)

            // With isContentView set, contentViewTitleList must have an entry for every position.
            card.title.text = if (isContentView) contentViewTitleList[position] else item.title
            // The first tag is trimmed, shown with a leading '#' and stored as the view's tag, so
            // " sport " shows "#sport". With no tag, both the text and the tag are cleared so a
            // recycled card shows nothing stale.
            item.contentTags?.firstOrNull()?.name?.let {
                card.tag_2.text = "#" + it.trim()
                card.tag_2.tag = it.trim()
            } ?: run {
                card.tag_2.text = ""
                card.tag_2.tag = null
            }
            card.setContent(item)
            // The card receives the whole list, ad rows included.
            card.setListOfIds(newsItems)
            card.setType(ixNames)
        } else {
            val binding = (holder as AdSizeMediumRectangleViewHolder).binding
            // A recycled ad holder keeps its ad. Ad rows carry the ad unit id in url.
            if (binding.root.childCount == 0) {
                // An ad row must carry a non-null url, because the !! throws otherwise.
                val adView = context.createAdView(AdSize.MEDIUM_RECTANGLE, item.url!!)
                // The ad size is given in dp and is scaled by screen density, so 250 dp at density
                // 3.0 gives a height of 750 px.
                val height = (AdSize.MEDIUM_RECTANGLE.height * context.resources.displayMetrics.density).roundToInt()
                adView.layoutParams = AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height)
                binding.root.addView(adView)
                // The load is requested only after the view has been added to the row.
                adView.loadAd(AdManagerAdRequest.Builder().build())
            }
        }
    }

    override fun getItemCount(): Int = newsItems.size

    /**
     * This is an exact string match, so any other contentType, null included, is drawn as a news
     * card.
     */
    override fun getItemViewType(position: Int): Int =
        if (newsItems[position].contentType == "FeedAd") 1 else 0
}
