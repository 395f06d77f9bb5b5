/*
 * Builds the category screen's content from a repository query and exposes it, along with a
 * loading flag and a news detail, through flows. fetchCategoryData cancels any earlier fetch and
 * collects ApiResponse values from repo.postQuery, setting isLoadingFlow to true on Progress and
 * false on Failure or Success. On Success the data goes through setCategoryPageList, which maps
 * the controls of the first template region into typed page models in their original order. The
 * resulting CategoryData is emitted on a replay-1 shared flow. fetchNewsDetail runs on its own and
 * writes each successful detail result into newsDetailFlow.
 */
package ralroren.sytaro.ui.pages.category

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ralroren.sytaro.core.enums.AdType
import ralroren.sytaro.core.enums.IxNames
import ralroren.sytaro.core.models.ApiResponse
import ralroren.sytaro.data.dtos.BRStoriesNewsHomePage
import ralroren.sytaro.data.dtos.CustomAdHomePage
import ralroren.sytaro.data.dtos.DFPAdvertorialHomePage
import ralroren.sytaro.data.dtos.EconomyControlHomePage
import ralroren.sytaro.data.dtos.FeedNewsHomePage
import ralroren.sytaro.data.dtos.GADAdSizeBannerHomePage
import ralroren.sytaro.data.dtos.GADAdSizeMediumRectangleHomePage
import ralroren.sytaro.data.dtos.NewsModuleHomePage
import ralroren.sytaro.data.dtos.SliderHomePage
import ralroren.sytaro.data.repositories.ISytaroRepository
import ralroren.sytaro.data.response.HomePageResponse
import ralroren.sytaro.data.response.dataclasses.CategoryData
import ralroren.sytaro.data.response.newsdetail.DetailResponse
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

class CategoryViewModel @Inject constructor(
    val repo : ISytaroRepository
) : ViewModel() {
    /**
     * With a replay of 1, a collector that subscribes after a load has finished still receives the
     * most recent CategoryData.
     */
    internal val controlsListFlow : MutableSharedFlow<CategoryData> = MutableSharedFlow(1)
    /**
     * The same flow, typed as read-only, for observers outside the class.
     */
    val _controlListFlow : SharedFlow<CategoryData> = controlsListFlow

    /**
     * Holds the running category fetch so the next call can cancel it; it is replaced on every
     * call.
     */
    private var currentJob : Job? = null
    /**
     * Set to true when a Progress value arrives and back to false on Failure or Success.
     */
    internal val isLoadingFlow : MutableStateFlow<Boolean> = MutableStateFlow(false)
    val _isLoadingFlow : StateFlow<Boolean> = isLoadingFlow

    /**
     * Null until the first successful detail response; after that it keeps the last one received.
     */
    internal val newsDetailFlow : MutableStateFlow<DetailResponse?> = MutableStateFlow(null)
    val _newsDetailFlow : StateFlow<DetailResponse?> = newsDetailFlow

    /**
     * Only one category fetch runs at a time. Context and activity are passed straight through to
     * setCategoryPageList.
     */
    fun fetchCategoryData(context: Context, activity: Activity, url:String) {
        // Cancel a previous request that is still running
        if (currentJob?.isActive == true || currentJob?.isCompleted == false) {
            // Cancelling stops the older collection, so a slow earlier response cannot emit its
            // list after a newer request has started.
            currentJob?.cancel()
        }

        currentJob = viewModelScope.launch {
            // The fixed query name is sent together with the url, and the repository returns a
            // flow of ApiResponse states.
            val response = repo.postQuery("GeneralGraphRequest", url)
            // collectLatest cancels the handling of a value if a newer value arrives before that
            // handling finishes.
            response.collectLatest { res->
                when(res){
                    is ApiResponse.Progress ->{

                        isLoadingFlow.value = true
                    }
                    is ApiResponse.Failure ->{res.e.printStackTrace()
                        isLoadingFlow.value = false }
                    is ApiResponse.Success ->{
                        var controlsResponse = setCategoryPageList(context =context ,activity =  activity, data = res.data)
                        // The list is emitted before the loading flag is cleared, so observers
                        // receive the data before the loading state ends.
                        controlsListFlow.emit(controlsResponse)
                        isLoadingFlow.value = false
                    }
                }
            }
        }
    }
    /**
     * When data is null, this returns empty properties, an empty control list and a null
     * dataLayer.
     */
    internal fun setCategoryPageList(context: Context, activity: Activity, data: HomePageResponse?): CategoryData{
        val controls = mutableListOf<Any>()
        // The page's WebUrl property (matched case-insensitively) goes first in the list
        val webUrl = data?.superContent?.properties?.firstOrNull { it?.ixName?.lowercase() == "WebUrl".lowercase() }
        if (webUrl != null) {
            controls.add(webUrl)
        }
        // This may be null. It is passed unchanged to each ad model built below.
        val cnnContentId = data?.superContent?.properties?.firstOrNull { it?.ixName == IxNames.CnnContentId.value }?.value
        // takeIf guards get(0) against an empty regions list. Only the first region is read, and
        // any other regions are ignored.
        data?.superContent?.template?.regions?.takeIf { it.isNotEmpty() }?.get(0)?.controls?.forEach { control ->
        if (control?.ixName != null) {
        // Each match appends one model, so the order of the output follows the order of the
        // controls in the region.
        when (control.ixName) {
            IxNames.AppGADAdSizeBanner.value -> {
                val contentCount = control.contentCount
                val title = control.properties?.firstOrNull { it?.ixName == IxNames.Title.value }?.value
                // Ad unit paths are read from selectValues, not value, unlike the plain text
                // properties.
                val adUnitPath = control.properties?.firstOrNull { it?.ixName == IxNames.AdUnitPath.value }?.selectValues
                val customCssClass = control.properties?.firstOrNull { it?.ixName == IxNames.CustomCSSClass.value }?.value
                val size = control.properties?.firstOrNull { it?.ixName == IxNames.Size.value }?.value
                val adType = AdType.AppGADAdSizeBanner
                // This is the server-supplied AdType property. It is kept separate from the fixed
                // AdType enum on the line below.
                val hrAdType = control.properties?.firstOrNull { it?.ixName == IxNames.AdType.value }?.value
                controls.add(GADAdSizeBannerHomePage(title, adUnitPath, customCssClass, size, contentCount, hrAdType, adType,cnnContentId))
            }
            IxNames.AppGADAdSizeMediumRectangle.value -> {
                var adType = AdType.AppGADAdSizeMediumRectangle
                var contentCount = control.contentCount
                var title = control.properties?.firstOrNull { it?.ixName == IxNames.Title.value }?.value
                var adPath = control.properties?.firstOrNull { it?.ixName == IxNames.AdUnitPath.value }?.selectValues
                var customCssClass = control.properties?.firstOrNull { it?.ixName == IxNames.CustomCSSClass.value }?.value
                // The lazy-load setting is a selectValues entry, passed through as is.
                var isLazyLoad = control.properties?.firstOrNull { it?.ixName == IxNames.IsLazyLoadAd.value }?.selectValues
                var size = control.properties?.firstOrNull { it?.ixName == IxNames.Size.value }?.value
                val controlM = GADAdSizeMediumRectangleHomePage(title, adPath, customCssClass, size, contentCount, isLazyLoad, adType,cnnContentId)
                controls.add(controlM)
            }
            IxNames.AppDFPAdvertorial.value -> {
                val contentCount = control.contentCount
                val title = control.properties?.firstOrNull { it?.ixName == IxNames.Title.value }?.value
                val adPath = control.properties?.firstOrNull { it?.ixName == IxNames.AdUnitPath.value }?.selectValues
                val keyword = control.properties?.firstOrNull { it?.ixName == IxNames.keyword.value }?.value
                val nativeStyle = control.properties?.firstOrNull { it?.ixName == IxNames.NativeStyles.value }?.value
                val controlDFP = DFPAdvertorialHomePage(title,adPath,nativeStyle,keyword,contentCount,cnnContentId)
                // The path is a fixed prefix joined with the first AdUnitPath select value. If
                // that value is missing, Kotlin string concatenation appends the text "null".
                val controlM= CustomAdHomePage(
                adUnitPath = "/AD_NETWORK_CODE/AD_UNIT_PREFIX" + control.properties?.firstOrNull { it?.ixName == IxNames.AdUnitPath.value }?.selectValues?.firstOrNull()?.value,
                id = control.properties?.firstOrNull { it?.ixName == IxNames.NativeStyles.value }?.selectValues?.firstOrNull()?.value ?: "",
                hrContentId = cnnContentId
            )

                // Only the CustomAdHomePage is added to the list for this control type.
                controls.add(controlM)
            }

            IxNames.AppNewSlider.value -> {
                val contentCount = control.contentCount
                val title = control.properties?.firstOrNull { it?.ixName == IxNames.Title.value }?.value
                // The interval and item list are raw string values read from the ad-unit
                // properties.
                val withFrequency = control.properties?.firstOrNull { it?.ixName == IxNames.AdUnitInterval.value }?.value
                val itemList = control.properties?.firstOrNull { it?.ixName == IxNames.AdUnitList.value }?.value
                val referenceImageSelection = control.properties?.firstOrNull { it?.ixName == IxNames.ReferenceImageSelection.value }?.selectValues

                val contentView = control.contentViews
                val controlSlider = SliderHomePage(title, itemList, withFrequency, referenceImageSelection, contentCount, contentView)
                controls.add(controlSlider)
            }
            IxNames.AppEconomyControl.value -> {
                // The widget type is the only input to the economy model.
                val widgetType = control.properties?.firstOrNull { it?.ixName == IxNames.WitgetType.value }?.value
                val controlE = EconomyControlHomePage(widgetType)
                controls.add(controlE)
            }
            IxNames.AppFeedNews.value -> {
                // Feed controls without contentViews produce no entry. The full property list is
                // passed along so later code can read any property from it.
                control.contentViews?.let {
                    val contentCount = control.contentCount
                    val title = control.properties?.firstOrNull { it?.ixName == IxNames.Title.value }?.value
                    val viewType = control.properties?.firstOrNull { it?.ixName == IxNames.ViewType.value }?.selectValues
                    val contentViews = control.contentViews
                    val dataSource = control.dataSource
                    val property = control.properties
                    val controlF = FeedNewsHomePage(title, viewType, contentCount, contentViews, dataSource, property)
                    controls.add(controlF)
                }
            }
            // Each property lookup yields null when that property is absent, so a partly
            // configured module still produces a model.
            IxNames.AppNewsModule.value -> {
                val contentCount = control.contentCount
                val contentViews = control.contentViews
                val title = control.properties?.firstOrNull { it?.ixName == IxNames.Title.value }?.value
                val cardTitle = control.properties?.firstOrNull { it?.ixName == IxNames.CardTitle.value }?.value
                val cardColor = control.properties?.firstOrNull { it?.ixName == IxNames.CardColor.value }?.value
                val redirectUrl = control.properties?.firstOrNull { it?.ixName == IxNames.RedirectUrl.value }?.value
                val trackId = control.properties?.firstOrNull { it?.ixName == IxNames.TrackId.value }?.value
                val linkTitle = control.properties?.firstOrNull { it?.ixName == IxNames.LinkTitle.value }?.value
                val displayStatus = control.properties?.firstOrNull { it?.ixName == IxNames.DisplayStatus.value }?.selectValues
                val displayType = control.properties?.firstOrNull { it?.ixName == IxNames.DisplayType.value }?.selectValues
                val dataSource = control.dataSource
                val cardTitle1 = control.properties?.firstOrNull { it?.ixName == IxNames.CardTitle1.value }?.value
                val cardColor1 = control.properties?.firstOrNull { it?.ixName == IxNames.CardColor1.value }?.value
                val liveVideo = control.properties?.firstOrNull { it?.ixName == IxNames.LiveVideo.value }?.value
                val controlN = NewsModuleHomePage(title, cardTitle,cardTitle1,contentViews, redirectUrl, trackId, cardColor, linkTitle, displayStatus, displayType, contentCount, dataSource, cardColor1, liveVideo)
                controls.add(controlN)
            }
            IxNames.AppBRStoriesNews.value -> {
                val contentCount = control.contentCount
                // This model carries only the content count.
                val controlBR = BRStoriesNewsHomePage(contentCount)
                controls.add(controlBR)
            }
            else -> {
                // Control names that are not recognised are logged and left out of the output.
                Log.i("CategoryPageList:", "no such IxName")
            }
        }
        }
    }


        // The page-level properties are returned in full alongside the built controls, including
        // the WebUrl entry already placed at the front of the list.
        return CategoryData(data?.superContent?.properties ?: emptyList(),controls,data?.superContent?.dataLayer)
    }

    /**
     * Progress does not touch isLoadingFlow. Every call launches a new collection without
     * cancelling earlier ones.
     */
    fun fetchNewsDetail(id:String) {

        viewModelScope.launch {
            val response = repo.getNewsDetailQuery(id)
            response.collectLatest { res->
                when(res){
                    is ApiResponse.Progress ->{

                    }
                    is ApiResponse.Failure ->{res.e.printStackTrace()}
                    is ApiResponse.Success ->{
                        // StateFlow drops a value that equals the current one, so observers are
                        // not notified again for an identical response.
                        newsDetailFlow.value = res.data
                    }
                }
            }
        }
    }

}
