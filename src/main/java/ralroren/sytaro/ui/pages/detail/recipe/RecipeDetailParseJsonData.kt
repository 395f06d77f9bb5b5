/*
 * Fills a recipe detail screen from the fragment's loaded recipe model and a prepared list of
 * display items. The single invoke method writes straight into the fragment's view binding: it
 * installs a list adapter for the body items, then sets the title, a relative "time ago" label,
 * the description, editor, date, tags, ingredients, properties, images, author block and featured
 * news. Sections with no data are hidden or left as the layout defines them. It needs the
 * fragment's binding and non-null recipe model before it is called, and it replaces the fragment's
 * recycler adapter on each call.
 */
package ralroren.sytaro.ui.pages.detail.recipe

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.core.os.bundleOf
import ralroren.sytaro.R
import ralroren.sytaro.core.ui.recyclerview.DisplayItem
import ralroren.sytaro.core.utils.AccessScrollLayoutManager
import ralroren.sytaro.core.utils.loadImage
import ralroren.sytaro.data.utils.dateConverterWithMiliSeconds
import ralroren.sytaro.ui.pages.detail.FeaturedNewsAdapter
import ralroren.sytaro.ui.pages.mainactivity.MainActivity
import ralroren.sytaro.ui.pages.newsdetail.ContentTagAdapter
import ralroren.ui.model.LinkImageDTO
import ralroren.ui.recyclerview.DemirorenRecyclerViewAdapter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Works on the fragment's binding, recipe model and navigation. The items are shown unchanged as
 * the body list.
 */
class RecipeDetailParseJsonData(private val fragment: RecipeDetailFragment, private val items: List<DisplayItem>) {

    /**
     * Called as an operator, as instance(). Each `!!` on the recipe model throws
     * NullPointerException if the model was not set first.
     */
    suspend operator fun invoke() {
        fragment.binding.apply {

            val newsItem = items

            // A new adapter is stored on the fragment on each call, so the fragment's field and
            // the list below share the same instance.
            fragment.recyclerAdapter = DemirorenRecyclerViewAdapter()
            fragment.recyclerAdapter.adapter.update(newsItem)
            // Only LinkImageDTO clicks do anything: they open the web view screen with the page
            // URL under the "url" key. Clicks on other item types are ignored.
            fragment.recyclerAdapter.adapter.itemClickListener = { item, _ ->
                when (item) {
                    is LinkImageDTO -> {
                        fragment.navigate(R.id.webViewFragment, bundleOf("url" to item.pageUrl))
                    }
                }
            }

            recipeDetailRecyclerViewTextList.apply {
                layoutManager = AccessScrollLayoutManager(fragment.requireContext())
                (layoutManager as AccessScrollLayoutManager).setScrollEnabled(true)
                adapter = fragment.recyclerAdapter.adapter
                // Lets the list keep up to 2000 off-screen item views without rebinding them.
                setItemViewCacheSize(2000)
            }
            recipeDetailTextViewTitle.text = fragment.recipeModel!!.title ?: ""

            if (fragment.recipeModel!!.modifiedDate != null || fragment.recipeModel!!.startDate != null) {
                // The modified date takes priority over the start date. The outer check guarantees
                // at least one of them is present.
                val time = fragment.recipeModel!!.modifiedDate ?: fragment.recipeModel!!.startDate
                // The 'Z' is quoted, so it is matched as a literal character and the time is read
                // in UTC.
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale("tr"))
                simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
                val dateFormat = SimpleDateFormat("MMM. dd, yyyy HH:mm", Locale("tr"))
                try {
                    // If the text does not match the pattern, ParseException is caught below and
                    // the relative date label is left unchanged.
                    val oldTime = simpleDateFormat.parse(time)
                    val currentTime = Calendar.getInstance().time
                    with(fragment.requireContext()) {
                        // Elapsed time shown in the largest fitting unit
                        val diff = (currentTime.time - oldTime.time) / 1000
                        // Each unit uses integer division of the one before it. For example, 7,200
                        // seconds gives minute 120 and hour 2, so the hour branch shows 2. A
                        // 45-day gap gives month 1 and year 0, so the month branch is chosen.
                        val minute = diff / 60
                        val hour = minute / 60
                        val day = hour / 24
                        val month = day / 30
                        val year = day / 365
                        if (minute < 60) {
                            recipeDetailTextViewModifiedDate.text =
                                getString(sytaro.mobil.component.R.string.modified_date, minute, " dk")
                        } else if (hour < 24) {
                            recipeDetailTextViewModifiedDate.text =
                                getString(sytaro.mobil.component.R.string.modified_date, hour, " Saat")
                        } else if (day < 30) {
                            recipeDetailTextViewModifiedDate.text =
                                getString(sytaro.mobil.component.R.string.modified_date, day, " Gün")
                        } else if (year < 1) {
                            recipeDetailTextViewModifiedDate.text =
                                getString(sytaro.mobil.component.R.string.modified_date, month, " Ay")
                        } else {
                            recipeDetailTextViewModifiedDate.text =
                                getString(sytaro.mobil.component.R.string.modified_date, year, " Yıl")
                        }
                    }
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }
            // When the description is null or empty, the view keeps whatever visibility the layout
            // gave it.
            if (!fragment.recipeModel!!.description.isNullOrEmpty()) {
                recipeDetailTextViewDescription.visibility = View.VISIBLE
                recipeDetailTextViewDescription.text = fragment.recipeModel!!.description ?: ""
            }
            if (!fragment.recipeModel!!.editor.isNullOrEmpty()) {
                recipeDetailTextviewEditor.visibility = View.VISIBLE
                recipeDetailTextviewEditor.text = fragment.recipeModel!!.editor ?: ""
            }
            // This second date label uses only the modified date, converted by
            // dateConverterWithMiliSeconds. Unlike the relative label, it does not fall back to
            // the start date.
            if (!fragment.recipeModel!!.modifiedDate.isNullOrEmpty()) {
                recipeDetailTextviewDate.visibility = View.VISIBLE
                recipeDetailTextviewDate.text = dateConverterWithMiliSeconds(fragment.recipeModel!!.modifiedDate!!)
            }

            val tagAdapter = ContentTagAdapter()
            // Null tags become an empty list, so the adapter always gets a non-null list.
            tagAdapter.tagItems = fragment.recipeModel!!.contentTags ?: listOf()
            // The first callback argument is ignored. Only the tag title is passed on, under the
            // "etiket" key.
            tagAdapter.onTagClicked = { _, title ->
                val bundle = Bundle()
                bundle.putString("etiket", title)
                fragment.navigate(R.id.EtiketFragment, bundle)
            }
            recipeDetailRecyclerViewContentTags.adapter = tagAdapter

            if (!fragment.recipeModel!!.ingredients.isNullOrEmpty()) {
                recipeDetailTextViewIngredients.text =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                        Html.fromHtml(
                            fragment.recipeModel!!.ingredients ?: "",
                            Html.FROM_HTML_MODE_COMPACT
                        )
                    else
                        Html.fromHtml(fragment.recipeModel!!.ingredients ?: "")
                // The ingredients title is shown or hidden together with the ingredients content,
                // so it never appears without content.
                recipeDetailTextViewIngredientsTitle.visibility = View.VISIBLE
            } else {
                recipeDetailTextViewIngredientsTitle.visibility = View.GONE
            }
            // The properties row is hidden only when all three values are empty. If any one is
            // present, all three are written, and a null value shows as empty text.
            if (fragment.recipeModel!!.cookingTechnique.isNullOrEmpty() && fragment.recipeModel!!.portion.isNullOrEmpty() && fragment.recipeModel!!.cookingTime.isNullOrEmpty()) {
                recipeDetailLinearLayoutProperties.visibility = View.GONE
            } else {
                recipeDetailLinearLayoutProperties.visibility = View.VISIBLE
                recipeDetailTextViewCookingTechnique.text =
                    fragment.recipeModel!!.cookingTechnique
                recipeDetailTextViewPortion.text = fragment.recipeModel!!.portion
                recipeDetailTextViewCookingTime.text = fragment.recipeModel!!.cookingTime
            }

            // Only files whose content type contains "image" are used. Every match is loaded into
            // the same single image view.
            fragment.recipeModel!!.files?.filter { (it.contentType?.contains("image")) == true }
                ?.forEach {
                    recipeDetailImageViewRecipeImage.visibility = View.VISIBLE
                    recipeDetailImageViewRecipeImage.loadImage(
                        it.url,
                        it.contentType ?: ""
                    )
                }

            // A non-empty writers list takes priority over the single writer field. One writer
            // fills the first image only.
            if (fragment.recipeModel!!.writers != null && fragment.recipeModel!!.writers!!.isNotEmpty()) {
                if (fragment.recipeModel!!.writers!!.size == 1) {
                    val writer = fragment.recipeModel!!.writers!!.get(0)
                    recipeDetailConstraintLayoutWriterLayout.visibility = View.VISIBLE
                    writer.files?.filter { !it.url.isNullOrEmpty() }?.forEach {
                        recipeDetailShapeableImageWriterImage.visibility = View.VISIBLE
                        recipeDetailShapeableImageWriterImage.loadImage(
                            it.url,
                            it.contentType ?: ""
                        )
                    }
                    recipeDetailTextViewWriterTitle.text = writer.fullName ?: ""
                    recipeDetailTextViewWriterSubtitle.text = fragment.recipeModel!!.startDate ?: ""
                } else {
                    // With two or more writers, only the first two are used. Each gets its own
                    // image view, and the names are joined with " & ".
                    val firstWriter = fragment.recipeModel!!.writers!!.get(0)
                    val secondWriter = fragment.recipeModel!!.writers!!.get(1)
                    recipeDetailConstraintLayoutWriterLayout.visibility = View.VISIBLE
                    firstWriter.files?.filter { !it.url.isNullOrEmpty() }?.forEach {
                        recipeDetailShapeableImageWriterImage.visibility = View.VISIBLE
                        recipeDetailShapeableImageWriterImage.loadImage(
                            it.url,
                            it.contentType ?: ""
                        )
                    }
                    secondWriter.files?.filter { !it.url.isNullOrEmpty() }?.forEach {
                        recipeDetailShapeableImageWriterImage2.visibility = View.VISIBLE
                        recipeDetailShapeableImageWriterImage2.loadImage(
                            it.url,
                            it.contentType ?: ""
                        )
                    }
                    recipeDetailTextViewWriterTitle.text =
                        (firstWriter.fullName ?: "") + " & " + (secondWriter.fullName ?: "")
                    // The subtitle shows the raw start date string, not a formatted one.
                    recipeDetailTextViewWriterSubtitle.text = fragment.recipeModel!!.startDate ?: ""
                }
            } else if (fragment.recipeModel!!.writer != null) {
                val writer = fragment.recipeModel!!.writer
                // Shows the single writer field the same way as a one-element writers list.
                if (writer != null) {
                    recipeDetailConstraintLayoutWriterLayout.visibility = View.VISIBLE
                    writer.files?.filter { !it.url.isNullOrEmpty() }?.forEach {
                        recipeDetailShapeableImageWriterImage.visibility = View.VISIBLE
                        recipeDetailShapeableImageWriterImage.loadImage(
                            it.url,
                            it.contentType ?: ""
                        )
                    }
                    recipeDetailTextViewWriterTitle.text = writer.fullName ?: ""
                    recipeDetailTextViewWriterSubtitle.text = fragment.recipeModel!!.startDate ?: ""
                }
            } else {
                // Hides the author block only when there are neither writers nor a writer.
                recipeDetailConstraintLayoutWriterLayout.visibility = View.GONE
            }

            val featuredNews = fragment.recipeModel!!.featuredNews?.contents
            // The section is shown whenever the contents are non-null, even if the list is empty.
            if (featuredNews != null) {
                recipeDetailTextViewFeaturedNewsTitle.visibility = View.VISIBLE
                recipeDetailViewLine.visibility = View.VISIBLE
                recipeDetailTextViewShowAllFeaturedNews.visibility = View.VISIBLE
                val adapter = FeaturedNewsAdapter(RecipeDetailFeaturedNewsListener())
                adapter.featuredNewsItems = featuredNews
                recipeDetailRecyclerViewFeaturedNews.adapter = adapter
                // The "show all" action switches the bottom navigation tab instead of navigating.
                // The cast assumes the host activity is MainActivity.
                recipeDetailTextViewShowAllFeaturedNews.setOnClickListener {
                    (fragment.requireActivity() as MainActivity).setBottomNavigationItem(R.id.notificationFragment)
                }
            }
        }
    }
}
