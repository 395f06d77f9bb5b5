/*
 * Loads home-screen data through two injected repositories and turns a HomePageResponse into an
 * ordered list of typed items for display. Each fetch method launches a coroutine in
 * viewModelScope, collects a repository flow with collectLatest and hands every emission to a
 * matching collect handler. Results are held in mutable flows that have read-only counterparts for
 * observers. setHomePageList is a pure mapping step: it reads the first template region's controls
 * in order and emits one item per recognised control, except the special-band case, which can emit
 * none. Only fetchHomeData tracks its job, so a new home request replaces the previous one, while
 * the other fetches run side by side.
 */
package ralroren.sytaro.ui.pages.home

import android.app.Activity
import android.content.Context
import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import ralroren.sytaro.data.domain.GetNecessaryCurrenciesUseCase
import ralroren.sytaro.data.dtos.BRStoriesNewsHomePage
import ralroren.sytaro.data.dtos.CustomAdHomePage
import ralroren.sytaro.data.dtos.DFPAdvertorialHomePage
import ralroren.sytaro.data.dtos.EconomyControlHomePage
import ralroren.sytaro.data.dtos.FeedNewsHomePage
import ralroren.sytaro.data.dtos.GADAdSizeBannerHomePage
import ralroren.sytaro.data.dtos.GADAdSizeMediumRectangleHomePage
import ralroren.sytaro.data.dtos.IframeItem
import ralroren.sytaro.data.dtos.NewsModuleHomePage
import ralroren.sytaro.data.dtos.SliderHomePage
import ralroren.sytaro.data.dtos.SpecialBandItem
import ralroren.sytaro.data.dtos.SuperAppsHomePage
import ralroren.sytaro.data.repositories.ISytaroRepository
import ralroren.sytaro.data.repositories.IWebRepository
import ralroren.sytaro.data.response.HomePageResponse
import ralroren.sytaro.data.response.dataclasses.ApplicationItem
import ralroren.sytaro.data.response.dataclasses.Content
import ralroren.sytaro.data.response.dataclasses.Properties
import ralroren.sytaro.data.response.economydatacalss.EconomyDataItem
import ralroren.sytaro.data.response.egazete.Size
import ralroren.sytaro.data.response.newsdetail.DetailResponse
import ralroren.sytaro.ui.pages.livebroadcast.LiveBroadcastUiState

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Hilt builds this ViewModel with a Sytaro repository for GraphQL-style queries, a web repository
 * for currencies and live-broadcast tokens, and a currency use case. All coroutines it starts run
 * in viewModelScope, so they are cancelled when the ViewModel is cleared.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    val repo: ISytaroRepository,
    val webRepository: IWebRepository,
    val getNecessaryCurrenciesUseCase: GetNecessaryCurrenciesUseCase,
) : ViewModel() {
    /**
     * Holds the coroutine of the latest home-data request. Only fetchHomeData reads or replaces
     * it, and it stays null until the first call.
     */
    private var currentJob: Job? = null

    /**
     * First element holds the page-level properties of superContent. Second holds the ordered
     * display items and the collected feed Content, which is the same shape that setHomePageList
     * returns. It starts as empty lists, so observers never see null lists before any data
     * arrives.
     */
    internal val controlsListFlow = MutableStateFlow<Pair<List<Properties?>?, Pair<List<Any>, List<Content>>>>(
        Pair(emptyList(), Pair(mutableListOf(), mutableListOf()))
    )
    /**
     * Read-only view of controlsListFlow. Observers collect this one, while code inside the module
     * can write through the internal mutable flow.
     */
    val _controlsListFlow: StateFlow<Pair<List<Properties?>?, Pair<List<Any>, List<Content>>>> =
        controlsListFlow

    /**
     * Starts false. Observers see only the latest value, so two quick toggles can collapse into
     * one update.
     */
    internal val isLoadingFlow = MutableStateFlow(false)
    val _isLoadingFlow: StateFlow<Boolean> = isLoadingFlow

    /**
     * Created with no replay and no buffer, so a list emitted while nothing collects is lost, and
     * emit suspends until every current collector has taken the value.
     */
    internal val _economyFlow = MutableSharedFlow<List<EconomyDataItem>>()
    val economyFlow: SharedFlow<List<EconomyDataItem>> = _economyFlow

    /**
     * Holds null until a detail response is stored, so observers must handle the empty state.
     */
    internal val newsDetailFlow = MutableStateFlow<DetailResponse?>(null)
    val _newsDetailFlow: StateFlow<DetailResponse?> = newsDetailFlow

    /**
     * Starts from a default-constructed LiveBroadcastUiState, so observers always have a value to
     * render.
     */
    internal val _liveBroadcastPlanFlow = MutableStateFlow(LiveBroadcastUiState())

    val liveBroadcastPlanFlow: StateFlow<LiveBroadcastUiState> = _liveBroadcastPlanFlow

    /**
     * Starts a home-page query for the given url and forwards each result to collectHomeData.
     * Calling it again for another url stops the earlier collection first.
     */
    fun fetchHomeData(context: Context, activity: Activity, url: String) {
        // Cancel a previous request that is still running or has not finished yet
        if ((currentJob?.isActive == true || currentJob?.isCompleted == false)) {
            // Cancelling here keeps an older request from delivering results after a newer one has
            // started, so the newest url wins. Cancellation is cooperative, so the old job stops
            // at its next suspension point.
            currentJob?.cancel()
        }
        // The new job is stored before it finishes, so a later call can cancel it. collectLatest
        // also cancels an unfinished collectHomeData run when the same flow emits again.
        currentJob = viewModelScope.launch {
            repo.postQuery("GeneralGraphRequest", url)
                .collectLatest { collectHomeData(it) }
        }
    }

    /**
     * Each call launches an independent collector with no stored job. Two calls therefore run two
     * collections, and both deliver to collectEconomyData.
     */
    fun fetchEconomyData() {
        viewModelScope.launch {
            // getCurrencies returns a flow here, so this line only obtains it. The request itself
            // runs when the flow is collected on the next step.
            val necessaryCurrencies = webRepository.getCurrencies()

            necessaryCurrencies.collectLatest { collectEconomyData(it) }
        }
    }

    /**
     * Maps the response into a Pair of the superContent properties and a Pair of the display items
     * and feed contents. A null response, or a template with no regions, gives empty lists, with
     * null as the first element when properties are missing. Only regions[0] is read, and controls
     * whose ixName matches no branch add nothing. The display list mixes several item types, so
     * consumers must check each element's type.
     */
    internal fun setHomePageList(data: HomePageResponse?): Pair<List<Properties?>?, Pair<List<Any>, List<Content>>> {
        val homePageList: MutableList<Any> = mutableListOf()
        val contentDetailList: MutableList<Content> = mutableListOf()

        // The name match ignores case, so "weburl" or "WEBURL" also match. The matching Properties
        // object itself goes first in the list, ahead of every control item.
        data?.superContent?.properties?.firstOrNull {
            it?.ixName?.lowercase() == "WebUrl".lowercase()
        }?.let { homePageList.add(it) }

        // Here ixName is trimmed before an exact match, so surrounding spaces are tolerated. The
        // value becomes hrContentId on the ad items built below, and is null when no property
        // matches.
        val customContentId = data?.superContent?.properties?.firstOrNull {
            it?.ixName?.trim() == ralroren.sytaro.core.enums.IxNames.CnnContentId.value
        }?.value

        data?.superContent?.template?.regions
            ?.takeIf { it.isNotEmpty() }?.let { regions ->
                data.let {
                    // Controls from any later region are never read.
                    val controls = regions[0].controls
                    controls?.forEach {

                        // A control with no ixName logs the text "null".
                        Log.d("ixName", it.ixName.toString())

                        // Every field below comes from the first property with the matching
                        // ixName, or null when there is none. adUnitPath takes the selectValues
                        // list, not the plain value, so its shape differs from the other fields.
                        if (it.ixName == ralroren.sytaro.core.enums.IxNames.AppGADAdSizeBanner.value) {
                            val gadAdSizeBannerHomePage = GADAdSizeBannerHomePage(
                                contentCount = it.contentCount,
                                title = it.properties?.firstOrNull {
                                    it?.ixName == ralroren.sytaro.core.enums.IxNames.Title.value
                                }?.value,
                                adUnitPath = it.properties?.firstOrNull {
                                    it?.ixName == ralroren.sytaro.core.enums.IxNames.AdUnitPath.value
                                }?.selectValues,
                                customCSSClass = it.properties?.firstOrNull {
                                    it?.ixName == ralroren.sytaro.core.enums.IxNames.CustomCSSClass.value
                                }?.value,
                                size = it.properties?.firstOrNull {
                                    it?.ixName == ralroren.sytaro.core.enums.IxNames.Size.value
                                }?.value,
                                adType = it.properties?.firstOrNull {
                                    it?.ixName == ralroren.sytaro.core.enums.IxNames.AdType.value
                                }?.value,
                                type = ralroren.sytaro.core.enums.AdType.AppGADAdSizeBanner,
                                hrContentId = customContentId
                            )
                            homePageList.add(gadAdSizeBannerHomePage)
                        } else if (it.ixName == ralroren.sytaro.core.enums.IxNames.AppGADAdSizeMediumRectangle.value) {
                            // Same lookup pattern as the banner, plus isLazyLoadAd, which is also
                            // taken from selectValues. The fixed type tells this item apart from
                            // the banner.
                            val adSizeMediumRectangle = GADAdSizeMediumRectangleHomePage(
                                contentCount = it.contentCount,
                                title = it.properties?.firstOrNull {
                                    it?.ixName == ralroren.sytaro.core.enums.IxNames.Title.value
                                }?.value,
                                adUnitPath = it.properties?.firstOrNull {
                                    it?.ixName == ralroren.sytaro.core.enums.IxNames.AdUnitPath.value
                                }?.selectValues,
                                customCSSClass = it.properties?.firstOrNull {
                                    it?.ixName == ralroren.sytaro.core.enums.IxNames.CustomCSSClass.value
                                }?.value,
                                isLazyLoadAd = it.properties?.firstOrNull {
                                    it?.ixName == ralroren.sytaro.core.enums.IxNames.IsLazyLoadAd.value
                                }?.selectValues,
                                size = it.properties?.firstOrNull {
                                    it?.ixName == ralroren.sytaro.core.enums.IxNames.Size.value
                                }?.value,
                                type = ralroren.sytaro.core.enums.AdType.AppGADAdSizeMediumRectangle,
                                hrContentId = customContentId
                            )
                            homePageList.add(adSizeMediumRectangle)
                        } else if (it.ixName == ralroren.sytaro.core.enums.IxNames.AppDFPAdvertorial.value) {
                            val dfpAdvertorialHomePage = DFPAdvertorialHomePage(
                                contentCount = it.contentCount,
                                title = it.properties?.firstOrNull {
                                    it?.ixName == ralroren.sytaro.core.enums.IxNames.Title.value
                                }?.value,
                                adUnitPath = it.properties?.firstOrNull {
                                    it?.ixName == ralroren.sytaro.core.enums.IxNames.AdUnitPath.value
                                }?.selectValues,
                                nativeStyles = it.properties?.firstOrNull {
                                    it?.ixName == ralroren.sytaro.core.enums.IxNames.NativeStyles.value
                                }?.value,
                                keyword = it.properties?.firstOrNull {
                                    it?.ixName == ralroren.sytaro.core.enums.IxNames.keyword.value
                                }?.value,
                                hrContentId = customContentId,
                            )

                            // This control adds this CustomAdHomePage to the list. adUnitPath is
                            // set from the first selected AdUnitPath value, and hrContentId is set
                            // from the page-level id.
                            val customAdHomePage = CustomAdHomePage().apply {
                                val selectedAdUnitPath = it.properties?.firstOrNull {
                                    it?.ixName == ralroren.sytaro.core.enums.IxNames.AdUnitPath.value
                                }?.selectValues?.firstOrNull()?.value
                                // The first selected AdUnitPath value is appended to the fixed
                                // prefix with no separator. For example, "/home" gives
                                // "/AD_MANAGER_NETWORK_CODE/AD_UNIT_PREFIX/home". With no
                                // selection, nothing is appended to the prefix.
                                adUnitPath = "/AD_MANAGER_NETWORK_CODE/AD_UNIT_PREFIX${selectedAdUnitPath.orEmpty()}"
                                // The id is the first selected value of the NativeStyles property,
                                // or "" when the property or its selections are missing.
                                id = it.properties?.firstOrNull {
                                    it?.ixName == ralroren.sytaro.core.enums.IxNames.NativeStyles.value
                                }?.selectValues?.firstOrNull()?.value.orEmpty()
                                this.hrContentId = customContentId
                            }

                            homePageList.add(customAdHomePage)
                        } else if (it.ixName == ralroren.sytaro.core.enums.IxNames.AppNewSlider.value) {
                            // adUnitList and adUnitInterval stay raw strings, and the control's
                            // contentViews are passed through unchanged.
                            val sliderHomePage = SliderHomePage(
                                contentCount = it.contentCount,
                                title = it.properties?.firstOrNull {
                                    it?.ixName == ralroren.sytaro.core.enums.IxNames.Title.value
                                }?.value,
                                adUnitList = it.properties?.firstOrNull {
                                    it?.ixName == ralroren.sytaro.core.enums.IxNames.AdUnitList.value
                                }?.value,
                                adUnitInterval = it.properties?.firstOrNull {
                                    it?.ixName == ralroren.sytaro.core.enums.IxNames.AdUnitInterval.value
                                }?.value,
                                referenceImageSelection = it.properties?.firstOrNull {
                                    it?.ixName == ralroren.sytaro.core.enums.IxNames.ReferenceImageSelection.value
                                }?.selectValues,
                                contentViews = it.contentViews,
                            )
                            homePageList.add(sliderHomePage)
                        } else if (it.ixName == ralroren.sytaro.core.enums.IxNames.AppEconomyControl.value) {
                            // Only the WitgetType value is read from this control. It is stored as
                            // witgeType and is null when the property is missing.
                            val economyControlHomePage = EconomyControlHomePage(
                                witgeType = it.properties?.firstOrNull {
                                    it?.ixName == ralroren.sytaro.core.enums.IxNames.WitgetType.value
                                }?.value
                            )
                            homePageList.add(economyControlHomePage)
                        } else if (it.ixName == ralroren.sytaro.core.enums.IxNames.AppSpecialBand.value) {
                            // Width and height are parsed with toInt, and a missing property gives
                            // 0. A value that is not an integer string makes toInt throw
                            // NumberFormatException, which nothing here catches, so the whole
                            // mapping fails. The size is built before the visibility check, so
                            // this throw can happen even for a hidden band.
                            val size = Size(
                                weight = it.properties?.firstOrNull { it?.ixName == "width" }?.value?.toInt() ?: 0,
                                height = it.properties?.firstOrNull { it?.ixName == "height" }?.value?.toInt() ?: 0,
                            )
                            // An empty selectValues list counts as a missing status. Only the exact value
                            // "Evet" shows the item. Anything else, including a missing status,
                            // adds nothing for this control.
                            val isVisible =  it.properties?.firstOrNull { it?.ixName == ralroren.sytaro.core.enums.IxNames.DisplayStatus.value }?.selectValues?.firstOrNull()?.value?: ""
                            if (isVisible == "Evet") {
                                val iframePropertySelectVisible =  it.properties?.firstOrNull {
                                    it?.ixName == ralroren.sytaro.core.enums.IxNames.AppSpecialBandConfig.value
                                }?.selectValues

                                // True when any selection equals "SpecialBandandUrlOn". This flag
                                // alone decides whether the SpecialBandUrl value is read, and the
                                // url is "" otherwise.
                                val specialBandAndUrlOn = iframePropertySelectVisible?.find { it.value == "SpecialBandandUrlOn" }?.let {
                                    true
                                } ?: false

                                val specialBandUrl = if (specialBandAndUrlOn) it.properties?.firstOrNull{it?.ixName == ralroren.sytaro.core.enums.IxNames.SpecialBandUrl.value}?.value?:"" else ""
                                // Either band flag enables the band. For selections ["iframeOn",
                                // "SpecialBandOn"], specialBandOn is true and iframeOn is false,
                                // so only a SpecialBandItem is added.
                                val specialBandOn = iframePropertySelectVisible?.find { it.value == "SpecialBandOn" } != null || iframePropertySelectVisible?.find { it.value == "SpecialBandandUrlOn" } != null
                                // The iframe path is taken only when no band flag is present. For
                                // selections ["iframeOn"], iframeOn is true and
                                // specialBandAndUrlOn is false.
                                val iframeOn = !specialBandOn && iframePropertySelectVisible?.find { it.value == "iframeOn" } != null

                                // With no else branch, a visible control whose config has none of
                                // the three flags, or has null selectValues, adds nothing.
                                when {
                                    specialBandOn -> {
                                        var specialBandIxName = ""

                                        if (it.properties != null) {
                                            // This loop keeps the last "SpecialBand" property,
                                            // unlike the firstOrNull lookups elsewhere. It prefers
                                            // value and falls back to the first selectValue, or
                                            // "" when selectValues is empty.
                                            for (i in 0 until it.properties!!.size) {
                                                if (it.properties!![i]?.ixName == "SpecialBand") {
                                                    specialBandIxName = it.properties!![i]?.value ?: it.properties!![i]?.selectValues?.firstOrNull()?.value ?: ""
                                                }
                                            }
                                        }

                                        // The arguments are positional: the url flag, the url, the
                                        // band name from the loop above, and the shared size.
                                        val specialBandItem = SpecialBandItem(specialBandAndUrlOn, specialBandUrl, specialBandIxName, size)
                                        homePageList.add(specialBandItem)
                                    }
                                    iframeOn -> {
                                        // A missing iframe property gives an empty code string,
                                        // and the item is still added.
                                        val iframe = it.properties?.firstOrNull {
                                            it?.ixName == "iframe"
                                        }?.value ?: ""
                                        // Reaching this branch means SpecialBandandUrlOn was
                                        // absent, so isClickable is false and clickedUrl is "" for
                                        // every iframe item built here.
                                        val iframeItem = IframeItem(
                                            code = iframe,
                                            isClickable = specialBandAndUrlOn,
                                            clickedUrl = specialBandUrl,
                                            size = size
                                        )
                                        homePageList.add(iframeItem)
                                    }
                                }
                            }
                        }
                        else if (it.ixName == ralroren.sytaro.core.enums.IxNames.AppFeedNews.value) {
                            // Non-empty contentViews take priority over dataSource. Every view
                            // must carry content, because the !! throws NullPointerException on
                            // the first view whose content is null. An empty list with a null
                            // dataSource adds no content.
                            if (it.contentViews != null && it.contentViews!!.isNotEmpty()) {
                                contentDetailList.addAll(it.contentViews?.map { it.content!! } ?: emptyList())
                            } else if(it.dataSource!=null){
                                // Contents from several AppFeedNews controls pile up in
                                // contentDetailList in control order, and this is the second half
                                // of the returned pair.
                                it.dataSource?.contents?.let { it1 -> contentDetailList.addAll(it1) }
                            }

                            // The feed item is added even when no content was collected, and it
                            // keeps the raw contentViews, dataSource and properties for its own
                            // rendering.
                            val feedNewsHomePage = FeedNewsHomePage(
                                contentCount = it.contentCount,
                                title = it.properties?.firstOrNull {
                                    it?.ixName == ralroren.sytaro.core.enums.IxNames.Title.value
                                }?.value,
                                viewType = it.properties?.firstOrNull {
                                    it?.ixName == ralroren.sytaro.core.enums.IxNames.ViewType.value
                                }?.selectValues,
                                contentViews = it.contentViews,
                                dataSource = it.dataSource,
                                properties = it.properties
                            )
                            homePageList.add(feedNewsHomePage)
                        } else if (it.ixName == ralroren.sytaro.core.enums.IxNames.AppNewsModule.value) {
                            // cardSubTitle comes from CardTitle1 and categoryBackgroundColor from
                            // CardColor1. displayStatus and displayType keep the full selectValues
                            // lists.
                            val newsModuleHomePage = NewsModuleHomePage(
                                title = it.properties?.firstOrNull {
                                    it?.ixName == ralroren.sytaro.core.enums.IxNames.Title.value
                                }?.value,
                                cardTitle = it.properties?.firstOrNull {
                                    it?.ixName == ralroren.sytaro.core.enums.IxNames.CardTitle.value
                                }?.value,
                                cardSubTitle = it.properties?.firstOrNull {
                                    it?.ixName == ralroren.sytaro.core.enums.IxNames.CardTitle1.value
                                }?.value,
                                redirectUrl = it.properties?.firstOrNull {
                                    it?.ixName == ralroren.sytaro.core.enums.IxNames.RedirectUrl.value
                                }?.value,
                                trackId = it.properties?.firstOrNull {
                                    it?.ixName == ralroren.sytaro.core.enums.IxNames.TrackId.value
                                }?.value,
                                cardColor = it.properties?.firstOrNull {
                                    it?.ixName == ralroren.sytaro.core.enums.IxNames.CardColor.value
                                }?.value,
                                linkTitle = it.properties?.firstOrNull {
                                    it?.ixName == ralroren.sytaro.core.enums.IxNames.LinkTitle.value
                                }?.value,
                                displayStatus = it.properties?.firstOrNull {
                                    it?.ixName == ralroren.sytaro.core.enums.IxNames.DisplayStatus.value
                                }?.selectValues,
                                displayType = it.properties?.firstOrNull {
                                    it?.ixName == ralroren.sytaro.core.enums.IxNames.DisplayType.value
                                }?.selectValues,
                                contentViews = it.contentViews,
                                dataSource = it.dataSource,
                                categoryBackgroundColor = it.properties?.firstOrNull {
                                    it?.ixName == ralroren.sytaro.core.enums.IxNames.CardColor1.value
                                }?.value,
                                contentCount = it.contentCount,
                                liveVideoUrl = it.properties?.firstOrNull {
                                    it?.ixName == ralroren.sytaro.core.enums.IxNames.LiveVideo.value
                                }?.value,
                            )
                            homePageList.add(newsModuleHomePage)
                        }
                        else if (it.ixName == ralroren.sytaro.core.enums.IxNames.AppBRStoriesNews.value) {
                            // Only the control's contentCount is carried over, and no properties
                            // are read.
                            val brStoriesNewsHomePage = BRStoriesNewsHomePage(
                                contentCount = it.contentCount
                            )
                            homePageList.add(brStoriesNewsHomePage)
                        }
                        else if (it.ixName == ralroren.sytaro.core.enums.IxNames.Shorts.value) {
                            // A Shorts control produces the same NewsModuleHomePage class with the
                            // same field mapping as AppNewsModule, so the two kinds of control
                            // give items of one type.
                            val shortsHomePage = NewsModuleHomePage(
                                title = it.properties?.firstOrNull {
                                    it?.ixName == ralroren.sytaro.core.enums.IxNames.Title.value
                                }?.value,
                                cardTitle = it.properties?.firstOrNull {
                                    it?.ixName == ralroren.sytaro.core.enums.IxNames.CardTitle.value
                                }?.value,
                                cardSubTitle = it.properties?.firstOrNull {
                                    it?.ixName == ralroren.sytaro.core.enums.IxNames.CardTitle1.value
                                }?.value,
                                redirectUrl = it.properties?.firstOrNull {
                                    it?.ixName == ralroren.sytaro.core.enums.IxNames.RedirectUrl.value
                                }?.value,
                                trackId = it.properties?.firstOrNull {
                                    it?.ixName == ralroren.sytaro.core.enums.IxNames.TrackId.value
                                }?.value,
                                cardColor = it.properties?.firstOrNull {
                                    it?.ixName == ralroren.sytaro.core.enums.IxNames.CardColor.value
                                }?.value,
                                linkTitle = it.properties?.firstOrNull {
                                    it?.ixName == ralroren.sytaro.core.enums.IxNames.LinkTitle.value
                                }?.value,
                                displayStatus = it.properties?.firstOrNull {
                                    it?.ixName == ralroren.sytaro.core.enums.IxNames.DisplayStatus.value
                                }?.selectValues,
                                displayType = it.properties?.firstOrNull {
                                    it?.ixName == ralroren.sytaro.core.enums.IxNames.DisplayType.value
                                }?.selectValues,
                                contentViews = it.contentViews,
                                dataSource = it.dataSource,
                                categoryBackgroundColor = it.properties?.firstOrNull {
                                    it?.ixName == ralroren.sytaro.core.enums.IxNames.CardColor1.value
                                }?.value,
                                contentCount = it.contentCount,
                                liveVideoUrl = it.properties?.firstOrNull {
                                    it?.ixName == ralroren.sytaro.core.enums.IxNames.LiveVideo.value
                                }?.value,
                            )
                            homePageList.add(shortsHomePage)
                        } else if (it.ixName == ralroren.sytaro.core.enums.IxNames.SuperApps.value) {

                            // Each child control is checked on its own, and only children whose
                            // first IsVisible selection equals the escaped literal in the
                            // condition are added. Because of that filter, isVisible is true on
                            // every ApplicationItem built here. name and ixName both come from the
                            // first AppName selection, one taking its value and the other its
                            // ixName.
                            val applicationItems = arrayListOf<ApplicationItem>()
                            it.controls?.forEach {control ->
                                if(control?.properties?.firstOrNull { it?.ixName== ralroren.sytaro.core.enums.IxNames.IsVisible.value}?.selectValues?.firstOrNull()?.value=="A\u00e7\u0131k"){
                                    applicationItems.add(
                                        ApplicationItem(
                                            name = control?.properties?.firstOrNull{it?.ixName == ralroren.sytaro.core.enums.IxNames.AppName.value }?.selectValues?.firstOrNull()?.value,
                                            appLogo = control?.properties?.firstOrNull{it?.ixName == ralroren.sytaro.core.enums.IxNames.Logo.value }?.value,
                                            isVisible = control?.properties?.firstOrNull{it?.ixName == ralroren.sytaro.core.enums.IxNames.IsVisible.value }?.selectValues?.firstOrNull()?.value=="A\u00e7\u0131k",
                                            url = control?.properties?.firstOrNull{it?.ixName == ralroren.sytaro.core.enums.IxNames.Url.value }?.value,
                                            viewType = control?.properties?.firstOrNull{it?.ixName == ralroren.sytaro.core.enums.IxNames.ViewType.value }?.selectValues?.firstOrNull()?.value,
                                            ixName = control?.properties?.firstOrNull{it?.ixName == ralroren.sytaro.core.enums.IxNames.AppName.value }?.selectValues?.firstOrNull()?.ixName,
                                        )
                                    )
                                }
                            }

                            // The section is added with its fixed title even when no child passed
                            // the filter, so appList can be empty.
                            homePageList.add(
                                SuperAppsHomePage(
                                    title = "Uygulamalar",
                                    appList = applicationItems
                                )
                            )
                        }
                    }
                }
            }

        // The page properties are returned even when no region was processed, which lets callers
        // still reach the WebUrl and other page-level values.
        return Pair(data?.superContent?.properties, Pair(homePageList, contentDetailList))
    }

    /**
     * Each call launches its own collector with no cancellation of earlier ones. Two quick calls
     * both deliver to collectNewsDetail, in whatever order their results arrive.
     */
    fun fetchNewsDetail(id: String) {
        viewModelScope.launch {
            repo.getNewsDetailQuery(id).collectLatest { collectNewsDetail(it) }
        }
    }

    internal fun fetchLiveBroadcastData() {
        viewModelScope.launch {
            // The query name and path are fixed here, so every call asks for the same
            // live-broadcast data.
            repo.getLiveBroadcastQuery("TvGuide", "/canli-yayin")
                .collectLatest { collectLiveBroadcast(it) }
        }
    }

    /**
     * Fetches a token for the given id, and each call starts a separate collection whose results
     * go to collectLiveBroadcastToken.
     */
    internal fun getLiveBroadcastToken(id: String) {
        viewModelScope.launch {
            webRepository.getLiveBroadcastToken(id)
                .collectLatest { collectLiveBroadcastToken(it) }
        }
    }
}
