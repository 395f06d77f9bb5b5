/*
 * Renders a news feed that mixes big news cards (view type 0) with medium-rectangle ad slots (view
 * type 1, items whose contentType is "FeedAd"). Items come from one of two lists: newsItems is
 * used whenever it is non-empty, otherwise newsItemsFromDataSource. getItemCount, getItemViewType
 * and onBindViewHolder all apply this same rule, so a position always indexes the same list. Ad
 * items supply their url to createAdView. The context saved in onCreateViewHolder is later used to
 * size ads, so binding depends on creation having happened first.
 */
package ralroren.sytaro.ui.pages.home.newsfeed

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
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
import ralroren.sytaro.databinding.ItemFeedNewsBigBinding
import ralroren.listeners.OnCardItemsClickListener
import kotlin.math.roundToInt

/**
 * type is forwarded to every card through setType. activity builds the ad views. The click
 * listener is attached to each card holder when the holder is created.
 */
class BigNewsFeedAdapter(var type: String,val activity: Activity,var cardItemsClickListener: OnCardItemsClickListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var newsItems:List<Content> = listOf()
    var newsItemsFromDataSource:List<Content> = listOf()
    /**
     * When true, card titles come from contentViewTitleList at the same position. This list must
     * then be at least as long as newsItems. It is ignored for newsItemsFromDataSource.
     */
    var isContentView:Boolean = false
    /**
     * When false, tag_2 is hidden on every card bound. No code here makes it visible again.
     */
    var isShowTag:Boolean = true
    var contentViewTitleList:List<String> = listOf()
    private lateinit var context: Context

    inner class ViewHolder(val binding: ItemFeedNewsBigBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The listener value is captured once per holder. Reassigning cardItemsClickListener later
         * only reaches holders created afterwards.
         */
        init {
            binding.bigNewsContentCard.setCardItemsClickListener(cardItemsClickListener)
        }
    }

    class AdSizeMediumRectangleViewHolder(val binding: ItemAdSizeMediumRectangleBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        /**
         * Only view type 0 gets a news card. Any other type gets an ad container.
         */
        return if (viewType == 0) {
            ViewHolder(
                ItemFeedNewsBigBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            AdSizeMediumRectangleViewHolder(
                ItemAdSizeMediumRectangleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder.itemViewType == 0) {
            val mBinding = (holder as ViewHolder).binding
            if(!isShowTag){
                mBinding.bigNewsContentCard.tag_2.visibility = View.GONE
            }
            // Recycled holders may still carry the previous item's tag, so it is cleared first. It
            // stays blank when the item has no first tag with a name.
            mBinding.bigNewsContentCard.tag_2.text = ""
            mBinding.bigNewsContentCard.tag_2.tag = null
            if(!newsItems.isNullOrEmpty()){
                val files = newsItems[position].files

                // Null or empty files both show the placeholder. Otherwise the first file's url is
                // loaded, with an empty contentType when it is null.
                if(files != null){
                    if(files.isNotEmpty()){
                        mBinding.bigNewsContentCard.image.loadImage(files.first().url , files.first().contentType ?: "")
                    }else{
                        mBinding.bigNewsContentCard.image.setImageResource(R.drawable.ic_placeholder)
                    }
                }else{
                    mBinding.bigNewsContentCard.image.setImageResource(R.drawable.ic_placeholder)
                }

                mBinding.bigNewsContentCard.title.text = if(isContentView)contentViewTitleList[position] else newsItems[position].title
                // Only the first tag is used. The text gets a "#" prefix while the view tag holds
                // the bare name, e.g. " Sport " gives text "#Sport" and tag "Sport".
                val x = newsItems[position].contentTags
                x?.firstOrNull()?.let { tag ->
                    tag.name?.let {
                        mBinding.bigNewsContentCard.tag_2.text = "#" + it.trim()
                        mBinding.bigNewsContentCard.tag_2.tag = it.trim()
                    }
                }
                mBinding.bigNewsContentCard.setContent(newsItems[position])
                // The card receives the current item, the whole list it belongs to, and the feed
                // type.
                mBinding.bigNewsContentCard.setListOfIds(newsItems)
                mBinding.bigNewsContentCard.setType(type)
            }else{
                // Fallback branch: titles always come from the item itself here, never from
                // contentViewTitleList.
                if(!newsItemsFromDataSource.isNullOrEmpty()){
                    val files = newsItemsFromDataSource[position].files
                    if(files != null){
                        if(files.isNotEmpty()){
                            mBinding.bigNewsContentCard.image.loadImage(files.first().url , files.first().contentType ?: "")
                        }else{
                            mBinding.bigNewsContentCard.image.setImageResource(R.drawable.ic_placeholder)
                        }
                    }else{
                        mBinding.bigNewsContentCard.image.setImageResource(R.drawable.ic_placeholder)
                    }

                    mBinding.bigNewsContentCard.title.text = newsItemsFromDataSource[position].title
                    val x = newsItemsFromDataSource[position].contentTags
                    x?.firstOrNull()?.let { tag ->
                        tag.name?.let {
                            mBinding.bigNewsContentCard.tag_2.text = "#" + it.trim()
                            mBinding.bigNewsContentCard.tag_2.tag = it.trim()
                        }
                    }
                    mBinding.bigNewsContentCard.setContent(newsItemsFromDataSource[position])
                    mBinding.bigNewsContentCard.setListOfIds(newsItemsFromDataSource)
                    mBinding.bigNewsContentCard.setType(type)
                }
            }

        } else {
            // Ad
            val mBinding = (holder as AdSizeMediumRectangleViewHolder).binding
            // An ad view is only added to an empty container. A recycled ad holder therefore keeps
            // its first ad and does not load the ad for the new position.
            if (mBinding.root.childCount == 0) {
                if(!newsItems.isNullOrEmpty()){
                    // The item's url is passed as the ad argument. The !! operator throws if url
                    // is null.
                    val mAdView = activity.createAdView(AdSize.MEDIUM_RECTANGLE, newsItems[position].url!!)
                    // The ad height in dp is converted to pixels, e.g. 250 dp at density 2.0 gives
                    // 500 px. The width fills the parent.
                    val height = (AdSize.MEDIUM_RECTANGLE.height * context.resources.displayMetrics.density).roundToInt()
                    val layoutParams = AbsListView.LayoutParams(
                        AbsListView.LayoutParams.MATCH_PARENT,
                        height)
                    mAdView.layoutParams = layoutParams
                    mBinding.root.addView(mAdView)

                    val adRequest = AdManagerAdRequest.Builder().build()
                    mAdView.loadAd(adRequest)
                }else{
                    if(!newsItemsFromDataSource.isNullOrEmpty()){
                        val mAdView = activity.createAdView(AdSize.MEDIUM_RECTANGLE, newsItemsFromDataSource[position].url!!)
                        val height = (AdSize.MEDIUM_RECTANGLE.height * context.resources.displayMetrics.density).roundToInt()
                        val layoutParams = AbsListView.LayoutParams(
                            AbsListView.LayoutParams.MATCH_PARENT,
                            height)
                        mAdView.layoutParams = layoutParams
                        mBinding.root.addView(mAdView)

                        val adRequest = AdManagerAdRequest.Builder().build()
                        mAdView.loadAd(adRequest)
                    }
                }
            }
        }
    }

    /**
     * The count comes from whichever list getItemViewType and binding also use. It is 0 when both
     * lists are empty.
     */
    override fun getItemCount(): Int {
        if(!newsItems.isNullOrEmpty()){
            return newsItems.size
        }else{
            return if(!newsItemsFromDataSource.isNullOrEmpty()){
                newsItemsFromDataSource.size
            }else{
                0
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        if(!newsItems.isNullOrEmpty()){
            // Only an exact "FeedAd" match becomes an ad slot. Every other contentType, including
            // null, is a news card.
            return if(newsItems[position].contentType == "FeedAd"){
                1
            } else{
                0
            }
        }else{
            return if(!newsItemsFromDataSource.isNullOrEmpty() && newsItemsFromDataSource[position].contentType == "FeedAd"){
                1
            } else{
                0
            }
        }
    }
}
