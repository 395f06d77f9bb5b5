/*
 * Builds one ViewPager page per entry of listNewsItems, choosing the layout by the runtime type of
 * that entry's data: article, video, column or photo gallery, with an empty layout for any other
 * type. Each page's root view is both added to the container and returned as the page key, and
 * isViewFromObject and destroyItem depend on that. The article, column and gallery pages tell
 * pageScrolledListener whether their scroll view is at the top. The column page sends author taps
 * to showAllArticleClickListener, which is set after construction. getItemPosition makes every
 * notifyDataSetChanged rebuild all pages.
 */
package ralroren.sytaro.ui.pages.newsdetail

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter
import ralroren.sytaro.R
import ralroren.sytaro.core.utils.loadImage
import ralroren.sytaro.core.utils.show
import ralroren.sytaro.data.dtos.DetailArticleModel
import ralroren.sytaro.data.dtos.DetailColumnModel
import ralroren.sytaro.data.dtos.DetailNewsPhotoGalleryModel
import ralroren.sytaro.data.dtos.DetailNewsVideoModel
import ralroren.sytaro.databinding.ItemDetailArticleBinding
import ralroren.sytaro.databinding.ItemDetailColumnBinding
import ralroren.sytaro.databinding.ItemDetailEmptyBinding
import ralroren.sytaro.databinding.ItemDetailNewsPhotoGalleryBinding
import ralroren.sytaro.databinding.ItemDetailNewsVideoBinding
import ralroren.listeners.OnAuthorDetailPageScrolled
import ralroren.listeners.OnShowAuthorAllArticleClickListener
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * The adapter only reads listNewsItems and never modifies it, so the page count is its size at
 * each call; activity is used only for the gallery adapter, and context for inflating, strings and
 * toasts.
 */
class NewsDetailViewPagerAdapter(
    val activity: Activity,
    val context: Context,
    val listNewsItems: List<SliderNewsDetailItem>,
    var pageScrolledListener: OnAuthorDetailPageScrolled?
) : PagerAdapter() {

    /**
     * Assigned from outside after construction; while it is null, the column page's show-articles
     * button does nothing when tapped.
     */
    var showAllArticleClickListener: OnShowAuthorAllArticleClickListener? = null

    override fun getCount(): Int = listNewsItems.size

    /**
     * The key returned by instantiateItem is the page's root view itself, so identity comparison
     * is enough to match a page to its key.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    /**
     * Checks the types in a fixed order and returns early from each branch, so only one layout is
     * inflated per position.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        if (listNewsItems[position].data is DetailArticleModel) {


            val binding = ItemDetailArticleBinding.inflate(LayoutInflater.from(context), container, false)

            // sayfa en üstte mi kontrolü.
            binding.articleScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                val isPageOnTop = scrollY == 0
                // Fires on every scroll change, so the listener is called repeatedly with true
                // while at the top and false once scrollY leaves 0.
                pageScrolledListener?.pageOnTop(isPageOnTop)
            })

            listNewsItems[position].data as DetailArticleModel

            binding.newsTitle.text = (listNewsItems[position].data as DetailArticleModel).title ?: ""

            // Shows an elapsed time only if at least one date is present, preferring modifiedDate
            // and falling back to startDate.
            if ((listNewsItems[position].data as DetailArticleModel).modifiedDate != null || (listNewsItems[position].data as DetailArticleModel).startDate != null) {
                val modifiedDate = (listNewsItems[position].data as DetailArticleModel).modifiedDate
                    ?: (listNewsItems[position].data as DetailArticleModel).startDate
                // The pattern expects millisecond precision and a literal Z, and the UTC zone
                // makes the parsed instant independent of the device zone; a string without
                // milliseconds throws ParseException.
                val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale("tr"))
                parser.timeZone = TimeZone.getTimeZone("UTC")
                try {
                    val date = parser.parse(modifiedDate!!)
                    val currScal = Calendar.getInstance().time
                    // Elapsed milliseconds between now and the parsed date; every later unit comes
                    // from truncating integer division of this value.
                    val diff = currScal.time - date.time
                    val seconds = diff / 1000
                    val minutes = seconds / 60
                    val hours = minutes / 60
                    val days = hours / 24
                    val monthGap = days / 30
                    val yearGap = days / 365

                    // The first matching unit wins. For example, 90 minutes gives hours 1 and
                    // shows 1 with the hour suffix; 45 days gives yearGap 0 and monthGap 1; 364
                    // days shows 12 months; 400 days gives yearGap 1 and falls to the year branch.
                    // A future date makes diff negative, so the minutes branch shows a negative
                    // number.
                    when {
                        minutes < 60 -> {
                            binding.modifiedDate.text = context.getString(R.string.modified_date, minutes, " dk")
                        }
                        hours < 24 -> {
                            binding.modifiedDate.text = context.getString(R.string.modified_date, hours, " Saat")
                        }
                        days < 30 -> {
                            binding.modifiedDate.text = context.getString(R.string.modified_date, days, " Gün")
                        }
                        yearGap < 1 -> {
                            binding.modifiedDate.text = context.getString(R.string.modified_date, monthGap, " Ay")
                        }
                        else -> {
                            binding.modifiedDate.text = context.getString(R.string.modified_date, yearGap, " Yıl")
                        }
                    }

                } catch (e: ParseException) {
                    // On a parse failure the modifiedDate view keeps whatever text the layout
                    // inflated with.
                    e.printStackTrace()
                }
            }

            val tagAdapter = ContentTagAdapter()
            // A null tag list becomes an empty list, so the tag adapter always receives a non-null
            // list.
            tagAdapter.tagItems = (listNewsItems[position].data as DetailArticleModel).contentTags ?: listOf()
            // Tapping a tag only shows its text in a short toast.
            tagAdapter.onTagClicked = { _, tagItem ->
                Toast.makeText(context, tagItem, Toast.LENGTH_SHORT).show()
            }
            binding.newsDetailContentTags.adapter = tagAdapter

            (listNewsItems[position].data as DetailArticleModel).files?.filter { it.contentType?.contains("image") ?: false }?.forEach { file ->
                binding.newsDetailImage.visibility = View.VISIBLE
                // The image view stays in its inflated visibility unless some file has an image
                // content type; each matching file is loaded into the same view in turn.
                binding.newsDetailImage.loadImage(file.url, file.contentType ?: "")
            }

            // JavaScript and DOM storage are enabled so the article HTML can run its scripts and
            // use local storage inside the page.
            val webSettings = binding.newsDetailWebview.settings
            webSettings.javaScriptEnabled = true
            webSettings.domStorageEnabled = true
            webSettings.loadsImagesAutomatically = true
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            binding.newsDetailWebview.isVerticalScrollBarEnabled = false
            binding.newsDetailWebview.isHorizontalScrollBarEnabled = false

            // Having a WebViewClient set keeps link navigation inside this WebView instead of
            // handing it to another app.
            binding.newsDetailWebview.webViewClient = object : WebViewClient() {}

            val text = (listNewsItems[position].data as DetailArticleModel).text!!
            // With a null base URL the HTML is rendered as given, with no site origin for
            // resolving relative links.
            binding.newsDetailWebview.loadDataWithBaseURL(null, text, "text/html", "UTF-8", null)

            // The writer block is shown only when a writer object exists; the subtitle takes the
            // first social tag, or stays empty if there is none.
            if ((listNewsItems[position].data as DetailArticleModel).writer != null) {
                binding.newsDetailWriterLayout.visibility = View.VISIBLE
                (listNewsItems[position].data as DetailArticleModel).writer!!.files?.filter { !it.url.isNullOrEmpty() }?.forEach { file ->
                    binding.newsDetailWriterImage.show()
                    binding.newsDetailWriterImage.loadImage(file.url, file.contentType ?: "")
                }
                binding.newsDetailWriterTitle.text = (listNewsItems[position].data as DetailArticleModel).writer!!.fullName ?: ""
                binding.newsDetailWriterSubtitle.text = (listNewsItems[position].data as DetailArticleModel).writer!!.socialTags?.getOrNull(0)?.tag ?: ""
            }

            container.addView(binding.root)
            return binding.root

        } else if (listNewsItems[position].data is DetailNewsVideoModel) {
            // Video pages are inflated with no data binding and no scroll listener.
            val binding = ItemDetailNewsVideoBinding.inflate(LayoutInflater.from(context), container, false)

            container.addView(binding.root)
            return binding.root

        } else if (listNewsItems[position].data is DetailColumnModel) {
            val binding = ItemDetailColumnBinding.inflate(LayoutInflater.from(context), container, false)
            val item: DetailColumnModel = listNewsItems[position].data as DetailColumnModel

            // Same top-of-page reporting as the article page, here driven by the column layout's
            // nested scroll view.
            binding.nestedScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                val isPageOnTop = scrollY == 0
                pageScrolledListener?.pageOnTop(isPageOnTop)
            })

            // The name is written into both the expanded and the collapsed card so either header
            // state shows the author.
            binding.authorName.text = item.writerFullName
            binding.authorNameCollapsedCard.text = item.writerFullName
            binding.authorArticleTitle.text = item.title
            binding.showAuthorArticles.setOnClickListener {
                // Null writer fields become empty strings, so the listener always receives
                // non-null id, image URL and name.
                showAllArticleClickListener?.onShowAllArticleClicked(item.writerId ?: "", item.writerFiles?.getOrNull(0)?.url ?: "", item.writerFullName ?: "")
            }

            if (item.modifiedDate != null) {
                val time = item.modifiedDate

                // Input is read as UTC, but the formatter keeps the device default zone, so the
                // shown time is local; the Turkish locale sets the month abbreviation.
                val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale("tr"))
                parser.timeZone = TimeZone.getTimeZone("UTC")
                val formatter = SimpleDateFormat("MMM. dd, yyyy HH:mm", Locale("tr"))
                try {
                    binding.modifiedDate.text = formatter.format(parser.parse(time))
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }
            // Null text becomes an empty string, so the WebView loads a blank page.
            val text = item.text.orEmpty()
            binding.textDetailWebview.loadDataWithBaseURL(null, text, "text/html", "UTF-8", null)

            item.writerFiles?.filter { it.contentType?.contains("image") ?: false }?.forEach { file ->
                binding.authorImage.visibility = View.VISIBLE
                binding.authorImage.loadImage(file.url, file.contentType ?: "")
                // The same author image goes to both the expanded and the collapsed card.
                binding.authorImageCollapsedCard.loadImage(file.url, file.contentType ?: "")
            }

            container.addView(binding.root)
            return binding.root

        } else if (listNewsItems[position].data is DetailNewsPhotoGalleryModel) {
            val binding = ItemDetailNewsPhotoGalleryBinding.inflate(LayoutInflater.from(context), container, false)
            val item = listNewsItems[position].data as DetailNewsPhotoGalleryModel

            // Gallery pages report top-of-page state from their articleDetail scroll view.
            binding.articleDetail.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                val isPageOnTop = scrollY == 0
                pageScrolledListener?.pageOnTop(isPageOnTop)
            })

            binding.newsTitle.text = item.title ?: ""
            if (item.modifiedDate != null) {
                val time = item.modifiedDate

                val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale("tr"))
                parser.timeZone = TimeZone.getTimeZone("UTC")
                val formatter = SimpleDateFormat("MMM. dd, yyyy HH:mm", Locale("tr"))

                try {
                    // Same relative-time steps and thresholds as the article branch; formatter is
                    // built here but not used in this branch.
                    val cal = parser.parse(time)
                    val currScal = Calendar.getInstance().time
                    val diff = currScal.time - cal.time
                    val seconds = diff / 1000
                    val minutes = seconds / 60
                    val hours = minutes / 60
                    val days = hours / 24
                    val monthGap = days / 30
                    val yearGap = days / 365

                    when {
                        minutes < 60 -> {
                            binding.modifiedDate.text = context.getString(R.string.modified_date, minutes, " dk")
                        }
                        hours < 24 -> {
                            binding.modifiedDate.text = context.getString(R.string.modified_date, hours, " Saat")
                        }
                        days < 30 -> {
                            binding.modifiedDate.text = context.getString(R.string.modified_date, days, " Gün")
                        }
                        yearGap < 1 -> {
                            binding.modifiedDate.text = context.getString(R.string.modified_date, monthGap, " Ay")
                        }
                        else -> {
                            binding.modifiedDate.text = context.getString(R.string.modified_date, yearGap, " Yıl")
                        }
                    }
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }
            // Image-type files set the header image, while the full file list, including
            // non-images, goes to the gallery below.
            item.files?.filter { it.contentType?.contains("image") ?: false }?.forEach { file ->
                binding.newsDetailImage.show()
                binding.newsDetailImage.loadImage(file.url, file.contentType ?: "")
            }

            // Tags are laid out horizontally in code on this page.
            binding.tagRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.tagRecycler.show()
            val tagAdapter = ContentTagAdapter()
            tagAdapter.tagItems = item.contentTags ?: listOf()
            tagAdapter.onTagClicked = { _, tagItem ->
                Toast.makeText(context, tagItem, Toast.LENGTH_SHORT).show()
            }
            binding.tagRecycler.adapter = tagAdapter

            binding.galleryDetailRecyclerview.show()
            // Turning off nested scrolling lets the enclosing scroll view handle scrolling, so the
            // gallery list scrolls with the page.
            binding.galleryDetailRecyclerview.isNestedScrollingEnabled = false
            // GalleryDetailAdapter takes the activity rather than the plain context.
            val galleryAdapter = GalleryDetailAdapter(activity)
            galleryAdapter.files = item.files ?: listOf()
            binding.galleryDetailRecyclerview.adapter = galleryAdapter

            // Only the first writer is shown; an empty or null list leaves the writer block
            // hidden.
            if (item.writers != null && item.writers!!.isNotEmpty()) {
                binding.newsDetailWriterLayout.show()
                item.writers!![0].files?.filter { !it.url.isNullOrEmpty() }?.forEach { file ->
                    binding.newsDetailWriterImage.show()
                    binding.newsDetailWriterImage.loadImage(file.url, file.contentType ?: "")
                }
                binding.newsDetailWriterTitle.text = item.writers!![0].fullName ?: ""

                binding.newsDetailWriterSubtitle.text = item.writers!![0].fullName ?: ""
            }
            // The description view is shown only when the text is neither null nor empty.
            if (!item.description.isNullOrEmpty()) {
                binding.txtDescription.show()
                binding.txtDescription.text = item.description
            }

            container.addView(binding.root)
            return binding.root
        }
        // diğer içerik türleri için boş view.
        val binding = ItemDetailEmptyBinding.inflate(LayoutInflater.from(context), container, false)
        // Unknown data types still get a page, so every position returns a view that is added to
        // the container.
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast holds because every branch of instantiateItem returns the root view that it
        // added.
        container.removeView(`object` as View)
    }

    /**
     * Returning POSITION_NONE for every key makes ViewPager treat every page as removed on
     * notifyDataSetChanged, so each visible page is destroyed and instantiated again.
     */
    override fun getItemPosition(x: Any): Int = POSITION_NONE
}
