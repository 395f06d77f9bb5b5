/*
 * Shows an author's profile as one scrolling list that mixes a header row, article rows and ad
 * rows, all drawn from a single mutable list of Content entries. getItemViewType maps each entry's
 * contentType to a view type, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder fills that binding from the entry at the same index. Article rows show a title
 * and a formatted modified date, and they report taps to the listener together with the whole list
 * as related columns. Header and ad rows each build an Ad Manager view and a request whose
 * targeting comes from targetItems and contentId.
 */
package ralroren.sytaro.ui.pages.authors.authorprofile

import android.annotation.SuppressLint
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
import ralroren.sytaro.core.utils.removeAdViews
import ralroren.sytaro.data.response.dataclasses.Content
import ralroren.sytaro.databinding.ItemAdSizeMediumRectangleBinding
import ralroren.sytaro.databinding.ItemAuthorArticleBinding
import ralroren.sytaro.databinding.ItemAuthorProfileHeaderBinding
import ralroren.listeners.OnAuthorArticleClickListener
import ralroren.utils.DateFormatter
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.Pair
import kotlin.math.roundToInt

class AuthorProfileAllArticleAdapter(
    val activity: Activity,
    var cardItemClickListener: OnAuthorArticleClickListener?,
    var targetItems : Pair<String,String>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list shared by every row type, and positions index straight into it, so header and
     * ad entries take list slots alongside articles. addContents appends to it in place and does
     * nothing while it is null.
     */
    var contents: MutableList<Content>? = null
    /**
     * Sent as cnn_contentid targeting on every ad request, and left out when it is null or empty.
     */
    var contentId:String? = null
    /**
     * Captured from the parent in onCreateViewHolder and read in onBindViewHolder for display
     * density, so a holder must be created before any bind, which RecyclerView ensures.
     */
    private lateinit var context: Context

    @SuppressLint("NotifyDataSetChanged")
    fun addContents(list: List<Content>) {
        this@AuthorProfileAllArticleAdapter.contents?.addAll(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        // View type 0 gives an article row, -1 gives the author header, and any other value
        // (getItemViewType returns 1 for FeedAd) gives an ad slot.
        val binding: RecyclerView.ViewHolder =
            if (viewType == 0) {
                ViewHolder(
                    ItemAuthorArticleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            } else if(viewType == -1){
                HeaderViewHolder(
                    ItemAuthorProfileHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }else {
                AdSizeMediumRectangleViewHolder(
                    ItemAdSizeMediumRectangleBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
        return binding
    }

    @SuppressLint("SimpleDateFormat")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            0 -> {
                holder as ViewHolder
                val binding = holder.binding
                binding.authorArticleLayout.let {
                    // Title and date are set only when the entry has a writer; otherwise these
                    // views are left untouched.
                    if(contents!![position].writer !=null){
                        it.articleTitle.text = contents!![position].title
                        // The trailing Z marks UTC, so both patterns read in UTC.
                        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale("tr")).apply { timeZone = TimeZone.getTimeZone("UTC") }
                        val simpleDateFormatMs = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale("tr")).apply { timeZone = TimeZone.getTimeZone("UTC") }
                        var date: Date? = null
                        if (!contents!![position].modifiedDate.isNullOrEmpty()) {
                            // The length picks the pattern: a timestamp in the plain form
                            // yyyy-MM-ddTHH:mm:ssZ is 20 characters, while adding .SSS
                            // milliseconds makes it 24, so anything over 20 goes to
                            // simpleDateFormatMs.
                            if (contents!![position].modifiedDate!!.length <= 20) {
                                date = contents!![position].modifiedDate?.let { simpleDateFormat.parse(it) }
                            } else {
                                date = contents!![position].modifiedDate?.let { simpleDateFormatMs.parse(it) }
                            }
                            // Skipped when modifiedDate is null or empty; a string that matches
                            // neither pattern makes parse throw.
                            it.articleDate.text = DateFormatter().getFormattedDate(date!!.time)
                        }
                    }

                }
                // On tap, every entry with a non-null id, including headers and ads, is wrapped as
                // a Column Content carrying only its id and url. These are passed to the listener
                // along with the tapped row's own id and url.
                binding.authorArticleLayout.setOnClickListener {
                    val slugs = ArrayList<String>()
                    contents!!.forEach { slugs.add(it.url!!) }
                    val relatedContents = ArrayList<Content?>()
                    contents?.forEach { content ->
                        content.id?.let { relatedContents.add(Content(id = it, contentType = "Column", url = content.url)) }
                    }
                    cardItemClickListener?.onArticleClicked(contents!![position].id!!,contents!![position].url!!,relatedContents)
                }
            }

            -1 ->{
                holder as HeaderViewHolder
                val binding = holder.binding
                // Header entries reuse url as the author photo address, and an empty url falls
                // back to the placeholder drawable.
                if(contents!![position].url!!.isNotEmpty()) binding.authorImage.loadImage(contents!![position].url) else binding.authorImage.setImageResource(
                    R.drawable.ic_placeholder)
                binding.authorName.text = contents!![position].title
                val adSize = AdSize.BANNER
                // Banner size on a fixed ad unit path, unlike feed ads, whose unit path comes from
                // each entry's url.
                val adView = activity.createAdView(adSize, "/diger/320x50")
                val displayMetrics = context.resources.displayMetrics
                // The reserved height is the medium-rectangle height converted from dp to pixels,
                // even though this ad is a banner; for example, 250 dp at density 2.0 gives 500
                // px.
                val adHeightPx = (AdSize.MEDIUM_RECTANGLE.height * displayMetrics.density).roundToInt()
                val layoutParams = AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, adHeightPx)
                adView.layoutParams = layoutParams
                // Clears any ad view left from an earlier bind of this recycled holder before
                // adding the new one, so the layout holds a single ad.
                binding.adViewLayout.removeAdViews()
                binding.adViewLayout.addView(adView)
                val adRequest: AdManagerAdRequest = AdManagerAdRequest.Builder()
                    .apply {
                        // targetItems.first goes out as the category key and targetItems.second as
                        // the category list, the same as in the feed ad branch.
                        addCustomTargeting("sytaro_kategori", targetItems.first)
                        addCustomTargeting("catlist", targetItems.second)
                        addCustomTargeting("keywords", "pagetype_other")
                        if (!contentId.isNullOrEmpty()) {
                            addCustomTargeting("cnn_contentid", contentId!!)
                        }
                    }
                    .build()
                adView.loadAd(adRequest)
            }

            else -> {
                holder as AdSizeMediumRectangleViewHolder
                val binding = holder.binding
                // MediumRectangle bekleniyor ama 320x50 de servis ediliyor; url 320x50 içeriyorsa BANNER boyutu kullanılıyor.

                val size: AdSize = if (contents!![position].url!!.contains("320x50")) AdSize.BANNER else AdSize.MEDIUM_RECTANGLE
                // For feed ads, the entry's url is the ad unit path handed to createAdView.
                val adView = activity.createAdView(size, contents!![position].url!!)
                val displayMetrics = context.resources.displayMetrics
                // The same medium-rectangle height is reserved whichever size was chosen, so
                // banner and rectangle slots take equal space.
                val adHeightPx = (AdSize.MEDIUM_RECTANGLE.height * displayMetrics.density).roundToInt()
                val layoutParams = AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, adHeightPx)
                adView.layoutParams = layoutParams

                // Removal runs before addView so that a rebound holder keeps exactly one ad view.
                binding.root.removeAdViews()
                binding.root.addView(adView)

                val adRequest: AdManagerAdRequest = AdManagerAdRequest.Builder()
                    .apply {
                        addCustomTargeting("sytaro_kategori", targetItems.first)
                        addCustomTargeting("catlist", targetItems.second)
                        addCustomTargeting("keywords", "pagetype_other")
                        if (!contentId.isNullOrEmpty()) {
                            addCustomTargeting("cnn_contentid", contentId!!)
                        }
                    }
                    .build()
                adView.loadAd(adRequest)
            }
        }
    }

    /**
     * Throws while contents is null, so the list must be assigned before the RecyclerView asks for
     * a count.
     */
    override fun getItemCount() = contents!!.size


    override fun getItemViewType(position: Int): Int {
        if (contents == null) {
            return 0
        }
        // A contentType of "FeedAd" maps to 1 and "Header" maps to -1; anything else, including
        // null, maps to 0, the article row.
        return if (contents!![position].contentType == "FeedAd") {
            1
        } else if(contents!![position].contentType == "Header"){
            -1
        }else {
            0
        }
    }

    inner class ViewHolder(val binding: ItemAuthorArticleBinding) : RecyclerView.ViewHolder(binding.root)
    class AdSizeMediumRectangleViewHolder(val binding: ItemAdSizeMediumRectangleBinding) : RecyclerView.ViewHolder(binding.root)
    class HeaderViewHolder(val binding: ItemAuthorProfileHeaderBinding) : RecyclerView.ViewHolder(binding.root)

}
