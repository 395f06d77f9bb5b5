/*
 * Turns a loaded CategoryData into state on its CategoryFragment and the news list. Each call
 * records the page view, builds a targeting pair from the data layer, takes the first interstitial
 * slot out of the result list and requests an interstitial ad, then collects the content items of
 * the news feed blocks. It then sets the adapter's items, targeting values and listeners, and
 * picks video or normal mode from the current tab. Fragment fields are read and written directly,
 * so targetPair is set before the ad request and the adapter use it.
 */
package ralroren.sytaro.ui.pages.category

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import ralroren.sytaro.data.dtos.FeedNewsHomePage
import ralroren.sytaro.data.dtos.GADAdSizeMediumRectangleHomePage
import ralroren.sytaro.data.response.dataclasses.CategoryData
import ralroren.sytaro.data.response.dataclasses.SelectValues
import ralroren.sytaro.databinding.FragmentCategoryBinding
import ralroren.sytaro.util.helper.createInterstitialAd

internal class CategoryDataHandler(
    private val categoryFragment: CategoryFragment,
    private val binding: FragmentCategoryBinding,
) {
    operator fun invoke(data: CategoryData) {
        data.apply {
            if (properties?.isNotEmpty() == true) {
                // The stored dmpUrl takes the last property's value only while the fragment is
                // visible, but the page view below is sent in both cases with whatever URL is
                // stored.
                if (categoryFragment.isVisible) categoryFragment.dmpUrl =
                    properties.last()?.value.toString()
                categoryFragment.setDmpPageView(
                    categoryFragment.dmpUrl, categoryFragment.categoryPageTitle
                )
            }
            val cat1 = dataLayer?.cat1
            val cat2 = dataLayer?.cat2
            // Example: cat1 "a" and cat2 "b" give ("cnn_a-b", "c1_a,c2_b"), and an empty or null
            // cat2 gives ("cnn_a", "c1_a"). The first value feeds sytaro_kategori and the second
            // feeds catlist.
            categoryFragment.targetPair = if (!cat2.isNullOrEmpty())
                Pair("cnn_$cat1-$cat2", "c1_$cat1,c2_$cat2")
            else Pair("cnn_$cat1", "c1_$cat1")
            var adUnitPath: SelectValues? = null
            var hrContentId: String? = null
            for ((index, dto) in resultList.withIndex()) { // find the interstitial ad unit and take it out of the list
                if (dto is GADAdSizeMediumRectangleHomePage) {
                    // hrContentId comes from the first medium-rectangle item seen, which need not
                    // be the interstitial one.
                    if (hrContentId == null) {
                        hrContentId = dto.hrContentId
                    }
                    if (dto.adUnitPath?.firstOrNull() != null) {
                        // An item counts as the interstitial slot when the value of its first ad
                        // unit path contains "interstitial".
                        if (dto.adUnitPath!!.first().value!!.contains("interstitial")) {
                            adUnitPath = dto.adUnitPath!!.firstOrNull()
                            resultList.removeAt(index)
                            // Breaking right after removeAt stops the loop from going on over the
                            // shortened list, so only the first match is removed.
                            break
                        }
                    }
                }
            }
            // The found path only decides whether an ad is requested, because the request below
            // uses its own fixed unit path.
            if (adUnitPath != null) {
                val builder = AdManagerAdRequest.Builder()
                builder.addCustomTargeting("sytaro_kategori", categoryFragment.targetPair.first)
                builder.addCustomTargeting("catlist", categoryFragment.targetPair.second)
                builder.addCustomTargeting("keywords", "pagetype_other")
                builder.addCustomTargeting("contentid", "1")
                hrContentId?.let { builder.addCustomTargeting("cnn_contentid", it) }
                // The callback stores the loaded ad result on the fragment.
                categoryFragment.requireActivity().createInterstitialAd(
                    builder.build(),
                    "/diger/interstitial_320x480"
                ) { categoryFragment.isInterstitialAd = it }
            }

            // A fresh list is made on each call, so content from an earlier load is dropped. Each
            // feed block adds its dataSource contents when they are non-empty, and otherwise adds
            // the content of each contentView.
            categoryFragment.listOfAllContent = ArrayList()
            resultList.forEach {
                if (it is FeedNewsHomePage) {
                    if (it.dataSource != null && !it.dataSource!!.contents.isNullOrEmpty()) {
                        categoryFragment.listOfAllContent.addAll(it.dataSource!!.contents!!)
                    } else if (it.contentViews != null) {
                        categoryFragment.listOfAllContent.addAll(it.contentViews!!.map { it.content!! })
                    }
                }
            }
            categoryFragment.adapter.sytaro_kategori = categoryFragment.targetPair.first
            categoryFragment.adapter.catlist = categoryFragment.targetPair.second
            categoryFragment.adapter.items = resultList
            categoryFragment.adapter.cardItemsClickListener = CategoryCardClickListener(categoryFragment)
            categoryFragment.adapter.horoscopeSelectListener =
                CategoryHoroscopeSelectListener(categoryFragment)
            categoryFragment.adapter.onTitleClickListener = CategoryTitleClickListener(categoryFragment)
            // Resetting to non-video first means that a category with no controls keeps the
            // default mode and the card listener set above.
            categoryFragment.adapter.isVideo = false
            if (categoryFragment.category.controls != null && categoryFragment.category.controls!!.isNotEmpty()) {
                // Video mode is chosen when the control at lastLoadedPosition is titled "Video" or
                // the one at selectedTabPosition is titled "VİDEO". It swaps in the video card
                // listener and sets a view cache of 2000 instead of 500.
                if (categoryFragment.category.controls!![categoryFragment.lastLoadedPosition].title == "Video" || categoryFragment.category.controls!![categoryFragment.selectedTabPosition].title == "VİDEO") { // if is it Video screen
                    categoryFragment.adapter.isVideo = true
                    binding.categoryRecyclerViewNews.setItemViewCacheSize(2000)
                    categoryFragment.adapter.cardItemsClickListener =
                        CategoryVideoCardClickListener(categoryFragment)
                } else {
                    binding.categoryRecyclerViewNews.setItemViewCacheSize(500)
                    categoryFragment.adapter.isVideo = false
                }

            }
            // The adapter is attached last, after its items, listeners and mode are all set.
            binding.categoryRecyclerViewNews.adapter = categoryFragment.adapter
        }
    }
}
