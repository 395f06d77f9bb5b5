/*
 * Takes each home-page payload emitted by a flow and applies it to the fragment's screen. The
 * payload holds top banners, a mutable content list and feed-news items. The steps run in order.
 * First it refreshes the DMP page view from the banners. Then it configures the adapter's
 * targeting and rebuilds the fragment's flat content list. Next it pulls the first full-screen ad
 * slot out of the list and requests that ad. After that it overrides targeting by the selected
 * tab, hands the list and click handlers to the adapter, and finally triggers the economy fetch
 * and analytics. All state is shared through fields on the fragment (dmpUrl, adapter,
 * listOfAllContent), so each emission overwrites what the previous one set.
 */
package ralroren.sytaro.ui.pages.home

import android.view.View
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import ralroren.sytaro.core.enums.EnvType
import ralroren.sytaro.core.utils.orElse
import ralroren.sytaro.data.dtos.FeedNewsHomePage
import ralroren.sytaro.data.dtos.GADAdSizeMediumRectangleHomePage
import ralroren.sytaro.data.response.dataclasses.Content
import ralroren.sytaro.data.response.dataclasses.Properties
import ralroren.sytaro.data.response.dataclasses.SelectValues
import ralroren.sytaro.databinding.FragmentHomeBinding
import ralroren.sytaro.helper.LogScreenModel
import ralroren.sytaro.ui.pages.mainactivity.MainActivity
import ralroren.sytaro.util.helper.createInterstitialAd
import ralroren.sytaro.util.helper.toClearForGTM
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps the binding and fragment for its whole life, so every emission writes into the same views
 * and fragment fields.
 */
class HomeFragmentDataCollector(
    private val binding: FragmentHomeBinding,
    private val homeFragment: HomeFragment
) : FlowCollector<Any?> {
    /**
     * The value must be a Pair of top banners and a Pair of content list and feed items; a null or
     * non-Pair value makes the cast throw, and the generic parts are unchecked.
     */
    override suspend fun emit(value: Any?) {
        // Arriving data means the no-connection message no longer applies.
        binding.homeFragmentTextViewNoConnection.visibility = View.GONE

        val (topBanners, contentPair) = value as Pair<List<Properties?>?, Pair<MutableList<Any?>, List<Content>?>>
        // contentList must be mutable because an ad slot is removed from it below, and this same
        // list then becomes the adapter's items.
        val (contentList, appFeedNewsItems) = contentPair

        if (!topBanners.isNullOrEmpty()) {
            homeFragment.dmpUrl = when {
                // The URL is refreshed only while the fragment is visible. If no "WebUrl" entry
                // exists, the previous URL is kept.
                homeFragment.isVisible -> topBanners.firstOrNull { it?.ixName == "WebUrl" }?.value?.toString() ?: homeFragment.dmpUrl
                else -> homeFragment.dmpUrl
            }
            // Runs whenever banners exist, even when dmpUrl kept its old value.
            homeFragment.setDmpPageView(homeFragment.dmpUrl, homeFragment.categoryPageTitle)
        }

        homeFragment.adapter.apply {
            // Reads the flow's current value once, so later changes to the live plan do not reach
            // the adapter through this call.
            tempLiveUrlWithToken = homeFragment.viewModel.liveBroadcastPlanFlow.value.liveStreamUrl
            // These targeting values stand only when no tab is selected; the tab switch further
            // down overwrites them otherwise.
            sytaro_kategori = homeFragment.targetPair.first
            catlist = homeFragment.targetPair.second
            onCreateLiveBroadcastPlayer = SetupVideoPlayerCallback(homeFragment)
            lastSliderItemClickedPosition = homeFragment.mainViewModel.lastSliderItemClickedPosition
        }

        // Reset on every emission so content from an earlier payload is not kept or duplicated.
        homeFragment.listOfAllContent = arrayListOf()
        contentList.forEach { item ->
            if (item is FeedNewsHomePage) {
                // Content is collected only when lastLoadedPosition is above zero; at zero, every
                // FeedNewsHomePage leaves the list empty. dataSource contents win, and
                // contentViews are used only when those are null or empty; a contentView with a
                // null content throws.
                if (homeFragment.lastLoadedPosition > 0) {
                    if (item.dataSource?.contents.isNullOrEmpty().not()) homeFragment.listOfAllContent.addAll(
                        item.dataSource?.contents!!
                    )
                    else if (item.contentViews != null) homeFragment.listOfAllContent.addAll(
                        item.contentViews!!.map { contentView ->
                            contentView.content!!
                        })
                } else homeFragment.listOfAllContent = arrayListOf()
            }
        }

        // The first interstitial or prestitial slot is taken out of the list and shown as a full-screen ad
        var hrContentId: String? = null
        var interstitialAdUnitPath: SelectValues? = null
        var prestitialAdUnitPath: SelectValues? = null
        // Stops at the first medium rectangle whose first ad unit path matches, so removing at i
        // cannot shift later indices. For example, with [news, prestitial, interstitial], the
        // prestitial at index 1 is removed and the interstitial stays as a normal list item.
        for (i in contentList.indices) {
            if (contentList[i] is GADAdSizeMediumRectangleHomePage) {
                // Keeps the hrContentId of the first medium rectangle met, even if that slot is
                // not the one removed.
                hrContentId = hrContentId ?: (contentList[i] as GADAdSizeMediumRectangleHomePage).hrContentId
                if ((contentList[i] as GADAdSizeMediumRectangleHomePage).adUnitPath?.firstOrNull() != null && (contentList[i] as GADAdSizeMediumRectangleHomePage).adUnitPath?.first()?.value?.contains("interstitial").orElse()) {
                    interstitialAdUnitPath = (contentList[i] as GADAdSizeMediumRectangleHomePage).adUnitPath?.firstOrNull()
                    contentList.removeAt(i)
                    break
                }
                else if ((contentList[i] as GADAdSizeMediumRectangleHomePage).adUnitPath?.firstOrNull() != null && (contentList[i] as GADAdSizeMediumRectangleHomePage).adUnitPath?.first()?.value?.contains("prestitial").orElse()) {
                    prestitialAdUnitPath = (contentList[i] as GADAdSizeMediumRectangleHomePage).adUnitPath?.firstOrNull()
                    contentList.removeAt(i)
                    break
                }
            }
        }

        // Both branches send the same targeting and differ only in the callback object; since the
        // loop breaks after one match, at most one branch has a path.
        if (interstitialAdUnitPath != null) {
            homeFragment.requireActivity().createInterstitialAd(
                AdManagerAdRequest.Builder().addCustomTargeting(
                    "sytaro_kategori", homeFragment.targetPair.first
                ).addCustomTargeting(
                    "catlist",
                    if ("release" != EnvType.RELEASE.value) "${homeFragment.targetPair.second},cct_app-test"
                    else homeFragment.targetPair.second
                ).addCustomTargeting("keywords", "pagetype_other").addCustomTargeting("contentid", "1")
                    .apply {
                        // cnn_contentid is added only when some medium rectangle carried an
                        // hrContentId.
                        hrContentId?.let { addCustomTargeting("cnn_contentid", it) }
                    }.build(), interstitialAdUnitPath?.value ?: "", InterstitialAdFlagSetter(homeFragment)
            )
        } else if (prestitialAdUnitPath != null) {
            homeFragment.requireActivity().createInterstitialAd(
                AdManagerAdRequest.Builder().addCustomTargeting(
                    "sytaro_kategori", homeFragment.targetPair.first
                ).addCustomTargeting(
                    "catlist",
                    if ("release" != EnvType.RELEASE.value) "${homeFragment.targetPair.second},cct_app-test"
                    else homeFragment.targetPair.second
                ).addCustomTargeting("keywords", "pagetype_other").addCustomTargeting("contentid", "1")
                    .apply {
                        hrContentId?.let { addCustomTargeting("cnn_contentid", it) }
                    }.build(), prestitialAdUnitPath?.value ?: "", InterstitialAdFlagUpdater(homeFragment)
            )
        }

        // TabLayout reports -1 when no tab is selected, which keeps the targetPair values set
        // above.
        when (binding.tabLayout.selectedTabPosition) {
            -1 -> {}
            0 -> {
                homeFragment.adapter.apply {
                    sytaro_kategori = "cnn_anasayfa"
                    catlist = "c1_anasayfa"
                }
            }
            else -> {
                homeFragment.adapter.apply {
                    // requireActivity throws if the fragment is detached, and the cast assumes the
                    // host is MainActivity. getTargetDatas runs twice for the same URL.
                    sytaro_kategori = (homeFragment.requireActivity() as MainActivity).getTargetDatas(homeFragment.lastLoadedUrl).first
                    catlist = (homeFragment.requireActivity() as MainActivity).getTargetDatas(homeFragment.lastLoadedUrl).second
                }
            }
        }

        homeFragment.adapter.apply {
            // The list no longer holds the removed full-screen ad slot.
            items = contentList as List<Any>
            this.appFeedNewsItems = appFeedNewsItems.orEmpty()
            sliderItemClickListener = SliderClickHandler(homeFragment)
            // The card handler gets the same feed list that the adapter shows, so click positions
            // line up with those items.
            cardItemsClickListener = CardItemsClickHandler(homeFragment, appFeedNewsItems.orEmpty())
            onModuleTitleClickListener = CategoryOrWebTitleListener(homeFragment)
            horoscopeSelectListener = HoroscopeNavigationListener(homeFragment)
            moreClickListener = MoreCategoryListener(homeFragment)
            onTitleClickListener = WriterTitleListener(homeFragment)
            onShortsTitleClickListener = ShortsTitleListener(homeFragment)
            onAuthorCardClickListener = AuthorCardListener(homeFragment)
            onShortsCardClickListener = ShortsCardListener(homeFragment)
            onTitleClickListener
            onCurrenciesFooterClickListener = FinanceNavigationAction(homeFragment)
            onCurrenciesClickListener = FinanceShortcutAction(homeFragment)
            onThumbnailClickListener = OpenLiveBroadcastTab(homeFragment)
            onBroadcastTitleClickListener = OpenStreamingPlan(homeFragment)
            onApplicationsTitleClickListener = OpenAppsTab(homeFragment)
            onApplicationItemClickListener = ApplicationItemClickHandler(homeFragment)
        }
        homeFragment.setAstrologyNewsListener()
        // The adapter is reattached on every emission so the RecyclerView rebinds with the new
        // items.
        binding.homeRecyclerViewNews.adapter = homeFragment.adapter

        if (contentList.isNotEmpty())
            // The economy data request is skipped when the payload had no content.
            homeFragment.viewModel.fetchEconomyData()

        homeFragment.binding.apply {
            // Analytics is sent only while a tab is selected. Tab 0 logs the root path with the
            // main screen class, and other tabs build the path and screen class from the
            // lowercased category title.
            if (tabLayout.selectedTabPosition != -1) homeFragment.sendAnalyticsData(
                if (tabLayout.selectedTabPosition == 0) LogScreenModel(
                    "/", "main", screenClass = "anasayfa"
                ) else LogScreenModel(
                    "/" + toClearForGTM((txtCategoryPageTitle.text.toString()).lowercase()),
                    newsType = "listing",
                    screenClass = toClearForGTM((txtCategoryPageTitle.text.toString()).lowercase())
                )
            )
        }
    }
}
