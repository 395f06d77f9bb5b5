/*
 * Feeds a RecyclerView of author rows from one of two lists. The first is contents, a mixed list
 * in which each item's contentType picks an author card, an inline ad or a show-all-authors
 * button; when contents is null, writers is used instead and every row is a plain author card.
 * getItemViewType maps each position to one of the companion constants, onCreateViewHolder
 * inflates the matching binding and stores the parent's context, and onBindViewHolder fills the
 * view from whichever list is set. Author cards and the show-all row report taps through the
 * optional OnAuthorCardClickListener, while ad rows build an AdManagerAdView from the item's url
 * and load it with fixed targeting. Callers must assign contents or writers before the list is
 * laid out.
 */
package ralroren.sytaro.ui.pages.authors.authorlist

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import androidx.recyclerview.widget.RecyclerView
import sytaro.mobil.core.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import ralroren.sytaro.core.utils.Utils
import ralroren.sytaro.core.utils.createAdView
import ralroren.sytaro.core.utils.loadImage
import ralroren.sytaro.core.utils.removeAdViews
import ralroren.listeners.OnAuthorCardClickListener
import ralroren.utils.DateFormatter
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToInt

class AuthorResultAdapter(val activity: Activity, var cardItemClickListener: OnAuthorCardClickListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * When non-null, this list drives the count, the view types and the binding, and writers is
     * then ignored; it may hold ad and show-all entries beside author content.
     */
    var contents: List<ralroren.sytaro.data.response.dataclasses.Content>? = null
    /**
     * Read only while contents is null, in which case every row is an author card.
     */
    var writers: List<ralroren.sytaro.data.response.dataclasses.Writer>? = null

    /**
     * Assigned on each onCreateViewHolder call and read when binding ad rows; RecyclerView creates
     * a holder before it binds one, so this is set by the time onBindViewHolder reads it.
     */
    private lateinit var context: Context

    /**
     * View type codes returned by getItemViewType and matched in both onCreateViewHolder and
     * onBindViewHolder, so the three values must stay distinct.
     */
    companion object {
        const val CONTENT_VIEW_TYPE = 0
        const val AD_VIEW_TYPE = 1
        const val SHOW_ALL_AUTHORS_VIEW_TYPE = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return when (viewType) {
            CONTENT_VIEW_TYPE -> {
                val binding = ralroren.sytaro.databinding.ItemAuthorResultBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ViewHolder(binding)
            }

            AD_VIEW_TYPE -> {
                val binding =
                    ralroren.sytaro.databinding.ItemAdSizeMediumRectangleBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                AdSizeMediumRectangleViewHolder(binding)
            }

            SHOW_ALL_AUTHORS_VIEW_TYPE -> {
                val binding =
                    ralroren.sytaro.databinding.ItemShowAllAuthorsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                ShowAllAuthorsViewHolder(binding)
            }

            else -> {
                // An unknown view type still gets an author card holder, which matches the default
                // in getItemViewType.
                val binding = ralroren.sytaro.databinding.ItemAuthorResultBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ViewHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int {
        // contents takes precedence, and if both lists are null the !! throws, so one must be
        // assigned first. For example, a contents list of 12 items with a writers list of 40 gives
        // 12.
        return contents?.size ?: writers!!.size
    }

    override fun getItemViewType(position: Int): Int {
        if (contents != null) {
            // Only two contentType strings are special; any other value, null included, yields an
            // author card.
            return when (contents!![position]?.contentType) {
                "FeedAd" -> AD_VIEW_TYPE
                "ShowAllAuthorsView" -> SHOW_ALL_AUTHORS_VIEW_TYPE
                else -> CONTENT_VIEW_TYPE
            }
        }
        return CONTENT_VIEW_TYPE
    }

    /**
     * Plain wrappers that keep the inflated binding so onBindViewHolder can reach it through a
     * cast of the holder.
     */
    class AdSizeMediumRectangleViewHolder(val binding: ralroren.sytaro.databinding.ItemAdSizeMediumRectangleBinding) :
        RecyclerView.ViewHolder(binding.root)

    class ShowAllAuthorsViewHolder(val binding: ralroren.sytaro.databinding.ItemShowAllAuthorsBinding) :
        RecyclerView.ViewHolder(binding.root)

    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            CONTENT_VIEW_TYPE -> {
                // The cast holds because onCreateViewHolder creates a ViewHolder for this view
                // type.
                val binding = (holder as AuthorResultAdapter.ViewHolder).binding
                binding.authorResultLayout.authorImageCard.setStrokeWidth(0)

                // The contents path is tried first; when contents is null or has no item at this
                // position, the run block falls through to writers. Name, title, date and image
                // are filled only when the content has a writer, but the click listener is set
                // either way.
                contents?.getOrNull(position)?.let { content ->
                    binding.authorResultLayout.apply {
                        content.writer?.let {
                            authorName.text = it.fullName
                            authorTitle.text = content.title
                            val initialTimeString: String? = content.modifiedDate
                            var finalTimeString: String?
                            try {
                                val simpleDateFormat = SimpleDateFormat(
                                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                    Locale("tr")
                                )
                                simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
                                val date = initialTimeString?.let {
                                    simpleDateFormat.parse(it)
                                }
                                finalTimeString = date?.let {
                                    val originalDateMillisecond = date.time
                                    DateFormatter().getFormattedDate(originalDateMillisecond)
                                }
                            } catch (e: Exception) {
                                val simpleDateFormat = SimpleDateFormat(
                                    "yyyy-MM-dd'T'HH:mm:ss'Z'",
                                    Locale("tr")
                                )
                                simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
                                val date = initialTimeString?.let {
                                    simpleDateFormat.parse(it)
                                }
                                finalTimeString = date?.let {
                                    val originalDateMillisecond = date.time
                                    DateFormatter().getFormattedDate(originalDateMillisecond)
                                }
                            }
                            authorLastArticle.text = finalTimeString
                            // The first attached file supplies the photo; with a null or empty
                            // files list the placeholder drawable is shown instead.
                            it.files?.firstOrNull()?.let { file ->
                                authorImage.loadImage(
                                    file.url,
                                    file.contentType ?: "",
                                )
                            } ?: run {
                                authorImage.setImageResource(R.drawable.ic_placeholder)
                            }
                        }
                    }
                    binding.authorResultLayout.setOnClickListener {
                        // Collects the url of every item in contents that has one, ad and show-all
                        // entries included, and passes that list along with the tapped item and
                        // the whole contents list. isNavigateToProfile is false on this path.
                        val result = contents?.mapNotNull { content -> content.url } ?: emptyList()
                        cardItemClickListener?.onCardItemClicked(
                            content.url ?: "",
                            content.writer?.files?.firstOrNull()?.url ?: "",
                            content.writer?.fullName ?: "",
                            result,
                            url = content.url ?: "",
                            isNavigateToProfile = false,
                            content = content,
                            contentList = contents,
                        )
                    }
                } ?: run {
                    writers?.getOrNull(position)?.let { writer ->
                        binding.authorResultLayout.apply {
                            // Writer rows hide the date and name lines and put the writer's name
                            // in the title view instead.
                            authorLastArticle.visibility = View.GONE
                            authorName.visibility = View.GONE
                            authorTitle.text = writer.fullName
                            writer.files?.firstOrNull()?.let { file ->
                                authorImage.loadImage(
                                    file.url,
                                    file.contentType ?: ""
                                )
                            } ?: run {
                                authorImage.setImageResource(R.drawable.ic_placeholder)
                            }
                        }
                        binding.authorResultLayout.setOnClickListener {
                            // Only the first 20 writers are considered, and any without an id are
                            // dropped; for example, 35 writers with 3 missing ids among the first
                            // 20 give 17 ids. Profile navigation is requested, with a fixed
                            // fallback url when the writer has none.
                            val result = writers?.take(20)?.mapNotNull { writer -> writer.id } ?: emptyList()
                            cardItemClickListener?.onCardItemClicked(
                                writer.id ?: "",
                                writer.files?.firstOrNull()?.url ?: "",
                                writer.fullName ?: "",
                                result,
                                url = writer.url ?: "https://www.news.example",
                                isNavigateToProfile = true,
                                content = null,
                                contentList = null,
                            )
                        }
                    }
                }
            }

            AD_VIEW_TYPE -> {
                val binding = (holder as AuthorResultAdapter.AdSizeMediumRectangleViewHolder).binding
                // An ad row with no backing item is left unbound. The item's url is passed to
                // createAdView and also decides the size: a url containing 320x50 gets a banner,
                // and any other url gets a medium rectangle.
                val item = contents?.getOrNull(position) ?: return
                val adSize = if (item.url?.contains("320x50") == true) AdSize.BANNER else AdSize.MEDIUM_RECTANGLE
                val adView: AdManagerAdView = activity.createAdView(adSize, item.url ?: "")

                // Convert the dp height to pixels based on density scale
                val scale: Float = context.resources.displayMetrics.density
                // At a density of 2.0, the 250 dp medium rectangle height becomes 500 pixels, and
                // this same height is used for banner rows too.
                val adHeightPixels: Int = (AdSize.MEDIUM_RECTANGLE.height * scale).roundToInt()

                // Size the ad view to the medium rectangle height
                adView.layoutParams = AbsListView.LayoutParams(
                    AbsListView.LayoutParams.MATCH_PARENT,
                    adHeightPixels
                )
                // A recycled holder may still contain an ad view from an earlier bind, so the
                // container is cleared before the new view is added. A fresh ad view is created
                // and requested on every bind.
                binding.root.removeAdViews()
                binding.root.addView(adView)

                // Every ad request carries the same fixed key-value targeting, with only the
                // content id taken from Utils.
                val adRequest = AdManagerAdRequest.Builder().apply {
                    addCustomTargeting("sytaro_kategori", "cnn_yazarlar")
                    addCustomTargeting("catlist", "c1_yazarlar,c2_anasayfa")
                    addCustomTargeting("keywords", "pagetype_other")
                    addCustomTargeting("cnn_contentid", "631c3813bf773b4514f9d1a8")
                    addCustomTargeting("contentid", Utils.TODAY_AUTHORS_CONTENT_ID)
                }.build()

                // Load results are only logged, and nothing else reacts to success or failure.
                adView.adListener = object : AdListener() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        Log.d("TAG", "onAdFailedToLoad: " + adError.message)
                    }

                    override fun onAdLoaded() {
                        Log.d("TAG", "onAdLoaded")
                    }
                }
                adView.loadAd(adRequest)
            }

            SHOW_ALL_AUTHORS_VIEW_TYPE -> {
                val binding = (holder as AuthorResultAdapter.ShowAllAuthorsViewHolder).binding
                // Tapping the button only notifies the listener and passes nothing from contents.
                binding.showAllAuthors.setOnClickListener {
                    cardItemClickListener?.onShowAllAuthorsClicked()
                }
            }
        }
    }

    /**
     * Holder for author cards, used both for content rows and for unknown view types.
     */
    inner class ViewHolder(val binding: ralroren.sytaro.databinding.ItemAuthorResultBinding) :
        RecyclerView.ViewHolder(binding.root)
}
