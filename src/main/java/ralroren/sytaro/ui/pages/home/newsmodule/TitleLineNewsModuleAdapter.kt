/*
 * Builds a vertical feed from titleLineNewsList that mixes single-line big news cards with medium
 * rectangle ad slots. getItemViewType sends items whose contentType is "FeedAd" to the ad holder,
 * and all other items to the news holder. When isContentView is true, titles come from
 * contentViewTitleList by the same index, so that list must be at least as long as
 * titleLineNewsList. The context saved in onCreateViewHolder is later read when an ad holder is
 * bound.
 */
package ralroren.sytaro.ui.pages.home.newsmodule

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.AbsListView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest

import ralroren.adapter.HTitleLineAdapter
import ralroren.sytaro.R
import ralroren.sytaro.core.utils.createAdView
import ralroren.sytaro.core.utils.loadImage
import ralroren.sytaro.data.response.dataclasses.Content
import ralroren.sytaro.databinding.ItemAdSizeMediumRectangleBinding
import ralroren.sytaro.databinding.ItemFeedNewsBigBinding
import ralroren.listeners.OnCardItemsClickListener

import kotlin.math.roundToInt

class TitleLineNewsModuleAdapter(
    val activity: Activity,
    var cardItemsClickListener: OnCardItemsClickListener?
) : HTitleLineAdapter() {

    var isContentView = false
    var titleLineNewsList: List<Content> = emptyList()
    var contentViewTitleList: List<String> = emptyList()
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        // View type 0 inflates a news card, and any other value inflates an ad container.
        return if (viewType == 0) {
            val binding = ItemFeedNewsBigBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            TitleLineViewHolder(binding)
        } else {
            val binding = ItemAdSizeMediumRectangleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            AdSizeMediumRectangleViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == 0) {
            val binding = (holder as TitleLineViewHolder).binding
            // Setting both limits pins the title to exactly one line, whatever its length.
            binding.bigNewsContentCard.title.apply {
                maxLines = 1
                minLines = 1
            }

            // A null or empty files list shows the app logo. Otherwise the first file's url is
            // loaded, and a null content type is passed as an empty string.
            titleLineNewsList[position].files?.apply {
                if (this.isNotEmpty()) {
                    binding.bigNewsContentCard.image.loadImage(
                        this.first().url,
                        this.first().contentType ?: ""
                    )
                } else binding.bigNewsContentCard.image.setImageResource(R.drawable.ic_logo)
            } ?: binding.bigNewsContentCard.image.setImageResource(R.drawable.ic_logo)

            binding.bigNewsContentCard.title.text =
                if (isContentView) contentViewTitleList[position] else titleLineNewsList[position].title
            // Holders are recycled, so the tag is cleared first. Without this, an item with no
            // tags or no tag name would keep the previous item's hashtag.
            binding.bigNewsContentCard.tag_2.text = ""
            binding.bigNewsContentCard.tag_2.tag = null
            titleLineNewsList[position].contentTags?.firstOrNull()?.also {
                it.name?.also { name ->
                    binding.bigNewsContentCard.tag_2.text = "#${name.trim()}"
                    binding.bigNewsContentCard.tag_2.tag = name.trim()
                }
            }
            binding.bigNewsContentCard.setContent(titleLineNewsList[position])
            // Besides its own item, the card receives the whole list.
            binding.bigNewsContentCard.setListOfIds(titleLineNewsList)
        } else {
            val binding = (holder as AdSizeMediumRectangleViewHolder).binding

            // Sadece ilk kez yükleniyorsa reklam yükle
            if (binding.root.childCount == 0) {
                // An ad item must carry its ad unit id in url, because a null value throws here.
                val adUnitId = titleLineNewsList[position].url!!
                val adView =
                    activity.createAdView(AdSize.MEDIUM_RECTANGLE, adUnitId)

                // The ad height is converted from dp to pixels. For example, 250 dp at a density
                // of 2.625 gives 656.25, which rounds to 656 px.
                val scale = context.resources.displayMetrics.density
                val heightInDp = AdSize.MEDIUM_RECTANGLE.height
                val heightInPx = (heightInDp * scale).roundToInt()

                adView.layoutParams = AbsListView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    heightInPx
                )
                binding.root.addView(adView)

                // A default request with no extra targeting is sent once, when the ad view is
                // first added.
                val adRequest = AdManagerAdRequest.Builder().build()
                adView.loadAd(adRequest)
            }
        }
    }

    override fun getItemCount(): Int {
        return titleLineNewsList.size
    }

    override fun getItemViewType(position: Int): Int {
        // The match is exact and case-sensitive, and a null contentType yields 0, which means a
        // news card.
        return if (titleLineNewsList[position].contentType == "FeedAd") 1 else 0
    }

    inner class TitleLineViewHolder(val binding: ItemFeedNewsBigBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is read only when a holder is created. If cardItemsClickListener is
            // assigned later, cards that already exist keep the old listener.
            binding.bigNewsContentCard.setCardItemsClickListener(cardItemsClickListener)
        }
    }

    /**
     * This holder is a nested class, not an inner one, because it uses nothing from the adapter.
     */
    class AdSizeMediumRectangleViewHolder(val binding: ItemAdSizeMediumRectangleBinding) :
        RecyclerView.ViewHolder(binding.root)
}
