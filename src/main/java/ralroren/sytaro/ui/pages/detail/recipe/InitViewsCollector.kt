/*
 * Turns each emitted detail response into the fragment's recipe model, then requests an
 * interstitial ad, sends a screen analytics event, adds and loads a banner ad, and renders the
 * content in the web view, in that order. The model is stored on the fragment first because each
 * later step reads it back from there.
 */
package ralroren.sytaro.ui.pages.detail.recipe

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import ralroren.sytaro.core.utils.contentToBase64
import ralroren.sytaro.core.utils.createAdView
import ralroren.sytaro.data.response.newsdetail.DetailResponse
import ralroren.sytaro.data.utils.convertToRecipeModel
import ralroren.sytaro.data.utils.dateConverter
import ralroren.sytaro.helper.LogScreenModel
import ralroren.sytaro.util.helper.convertToAdDTO
import ralroren.sytaro.util.helper.createInterstitialAd
import ralroren.sytaro.util.helper.toClearForGTM
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the recipe detail response and fills in analytics, ads and the web content.
 */
class InitViewsCollector<T>(
     private val scope: CoroutineScope,
     private val fragment: RecipeDetailFragment
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        (value as DetailResponse?)?.let { newsDetail ->
            fragment.recipeModel = newsDetail.content?.convertToRecipeModel()
            // Keeps only the non-empty path segments, so "/food/desserts/cakes/" gives [food,
            // desserts, cakes]; these become the first category, second category and tags, and any
            // missing position is sent as an empty string.
            val deepPathString =
                fragment.recipeModel!!.pathString!!.split("/").filter { s -> s.isNotEmpty() }
            // Tags are joined with commas, lowercased with the root locale, and spaces become
            // hyphens, so ["Quick Meals", "Soup"] gives "quick-meals,soup".
            var catValue =
                fragment.recipeModel!!.contentTags!!.joinToString(",").lowercase(Locale.ROOT)
                    .replace(" ", "-")
            fragment.recipeModel?.createInterstitialAd(
                fragment.requireActivity(),
                fragment
            )
            // The same start date is parsed as a timestamp with a zone offset and formatted twice,
            // as a yyyyMMdd date and as an HH:mm:ss time.
            fragment.sendAnalyticsData(
                LogScreenModel(
                    url = fragment.recipeModel!!.url ?: "",
                    newsType = "detail",
                    newsTitle = fragment.recipeModel?.title ?: "",
                    firstCategory = deepPathString.getOrElse(0) { "" },
                    secondCategory = deepPathString.getOrElse(1) { "" },
                    newsTags = deepPathString.getOrElse(2) { "" },
                    keywords = toClearForGTM(catValue),
                    iid = fragment.recipeModel!!.iid ?: "",
                    eventDate = dateConverter(fragment.recipeModel!!.startDate!!,
                        "yyyy-MM-dd'T'HH:mm:ssZ",
                        "yyyyMMdd"
                    ),
                    eventTime = dateConverter(fragment.recipeModel!!.startDate!!,
                        "yyyy-MM-dd'T'HH:mm:ssZ",
                        "HH:mm:ss"
                    ),
                )
            )

            //Initialize the banner ad
            val adDto = fragment.recipeModel!!.convertToAdDTO(
                adSize = AdSize.BANNER,
                activity = fragment.requireActivity(),
                adUnitPath = "/diger/320x50"
            )
            // Uses the same size and unit path as the ad data above, so a change to one needs the
            // same change to the other.
            val adView = fragment.requireActivity().createAdView(
                AdSize.BANNER,
                "/diger/320x50"
            )
            fragment.binding.recipeDetailLinearLayoutAdLayout.addView(
                adView
            )
            // The category values come from the ad data, keywords carry the content type with a
            // pagetype_ prefix, and the content id falls back to an empty string.
            val adRequest = AdManagerAdRequest.Builder().apply {
                addCustomTargeting(
                    "sytaro_kategori",
                    adDto.sytaro_kategori
                )
                addCustomTargeting(
                    "catlist",
                    adDto.catlist
                )
                addCustomTargeting(
                    "keywords",
                    "pagetype_" + fragment.recipeModel!!.contentType
                )
                addCustomTargeting(
                    "cnn_contentid",
                    fragment.recipeModel?.iid ?: ""
                )
            }.build()
            adView.loadAd(adRequest)
            if (fragment.recipeModel != null) {
                // The web view is set up only when this returns non-null, but the content is saved
                // as last seen either way.
                fragment.contentToBase64(
                    fragment.recipeModel!!.text,
                    fragment.recipeModel!!.id
                )?.let(fragment::setupWebView)
                fragment.saveToLastSeenNews(newsDetail.content!!)
            }
        }


        // Sits outside the let, so the progress indicator is hidden even when the emitted value is
        // null.
        fragment.hideLoadingProgress()
    }
}
