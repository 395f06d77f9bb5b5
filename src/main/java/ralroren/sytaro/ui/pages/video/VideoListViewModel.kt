/*
 * Loads a page for a given URL through the repository and turns the result into the state that the
 * video list screen observes. fetchPageData collects the repository flow, and each successful
 * response goes to handleVideoPageResponse. That method walks the first template region's controls
 * and maps each known control type to one or more page items. It then publishes the items,
 * together with the raw response, as a single state update. The getters read that stored response,
 * so they return nothing useful until a response has been handled.
 */
package ralroren.sytaro.ui.pages.video

import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import ralroren.sytaro.core.enums.AdType
import ralroren.sytaro.core.enums.IxNames
import ralroren.sytaro.core.models.ApiResponse
import ralroren.sytaro.data.dtos.GADAdSizeBannerHomePage
import ralroren.sytaro.data.dtos.GADAdSizeMediumRectangleHomePage
import ralroren.sytaro.data.dtos.PageItem
import ralroren.sytaro.data.dtos.VideoCardItem
import ralroren.sytaro.data.repositories.ISytaroRepository
import ralroren.sytaro.data.response.HomePageResponse

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class VideoListViewModel @Inject constructor(private val cnnRepository: ISytaroRepository) :
    ViewModel() {
    /**
     * Starts loading with no content; only handleVideoPageResponse or a failure clears isLoading.
     */
    private val _uiState = MutableStateFlow(VideoListUIState())
    val uiState: StateFlow<VideoListUIState> = _uiState
    /**
     * Each call launches its own collection in viewModelScope, which is cancelled when the
     * ViewModel is cleared.
     */
    fun fetchPageData(url: String?) {
        // A null or blank URL returns without touching state, so an untouched state still reports
        // loading.
        if (url.isNullOrBlank()) return
        viewModelScope.launch {
            // collectLatest drops handling of an earlier emission when a newer one arrives.
            // A failure is printed and ends the loading state, with no content.
            cnnRepository.postQuery("GeneralGraphRequest", url).collectLatest {
                when (it) {
                    is ApiResponse.Failure -> {
                        // Progress emissions below leave the state unchanged.
                        it.e.printStackTrace()
                        _uiState.update { state -> state.copy(isLoading = false) }
                    }
                    is ApiResponse.Progress -> Unit
                    is ApiResponse.Success -> {
                        // The Success payload is cast to HomePageResponse for this query type.
                        handleVideoPageResponse(it.data as HomePageResponse)
                    }
                }
            }
        }
    }

     /**
      * Also callable directly; a null response publishes an empty item list and a null response.
      */
     fun handleVideoPageResponse(data: HomePageResponse?) {
         // Property names are trimmed before matching; the id is null when no property matches,
         // and it is copied into every item built below.
         val cnnContentId: String? = data?.superContent?.properties
             ?.firstOrNull { it?.ixName?.trim() == IxNames.CnnContentId.value }?.value
        // Item order follows control order. For example, a banner, then a feed with three
        // contents, then a medium rectangle give five items.
        val pageItems = mutableListOf<PageItem>()
        val regions = data?.superContent?.template?.regions
        if (!regions.isNullOrEmpty()) {
            // Only the first region's controls are read; any later regions are ignored.
            data?.superContent?.template?.regions?.get(0)?.controls?.forEach {
                Log.d("ixName", it.ixName.toString())
                // Controls whose ixName matches none of these branches add no item.
                when (it.ixName) {
                    IxNames.AppGADAdSizeBanner.value -> {
                        pageItems.add(
                            GADAdSizeBannerHomePage(
                                title = it.properties?.firstOrNull { p -> p?.ixName == IxNames.Title.value }?.value,
                                adUnitPath =  it.properties?.firstOrNull { p -> p?.ixName == IxNames.AdUnitPath.value }?.selectValues,
                                customCSSClass = it.properties?.firstOrNull { p -> p?.ixName == IxNames.CustomCSSClass.value }?.value,
                                size = it.properties?.firstOrNull { p -> p?.ixName == IxNames.Size.value }?.value,
                                contentCount = it.contentCount,
                                type = AdType.AppGADAdSizeBanner,
                                adType = it.properties?.firstOrNull { p -> p?.ixName == IxNames.AdType.value }?.value,
                                hrContentId = cnnContentId
                            )
                        )
                    }
                    // A feed control expands into one VideoCardItem per content entry, and a
                    // missing contents list adds nothing.
                    IxNames.AppFeedNews.value->{
                        val contents = it.dataSource?.contents
                        // The video URL comes from the first file only, and it is null when the
                        // content has no files.
                        contents?.forEach {c->
                            val videoFiles = c.files?.firstOrNull()
                            pageItems.add(VideoCardItem(c.id,c.title,c.description,c.url,c.mediaFiles,videoFiles?.url,startDate = c.startDate,contentID = cnnContentId))
                        }
                    }
                    IxNames.AppGADAdSizeMediumRectangle.value->{
                        pageItems.add(
                            GADAdSizeMediumRectangleHomePage(
                                title = it.properties?.firstOrNull { p -> p?.ixName == IxNames.Title.value }?.value,
                                adUnitPath =  it.properties?.firstOrNull { p -> p?.ixName == IxNames.AdUnitPath.value }?.selectValues,
                                customCSSClass = it.properties?.firstOrNull { p -> p?.ixName == IxNames.CustomCSSClass.value }?.value,
                                size = it.properties?.firstOrNull { p -> p?.ixName == IxNames.Size.value }?.value,
                                contentCount = it.contentCount,
                                type = AdType.AppGADAdSizeMediumRectangle,
                                isLazyLoadAd = it.properties?.firstOrNull { p -> p?.ixName == IxNames.IsLazyLoadAd.value }?.selectValues,
                                hrContentId = cnnContentId
                            )
                        )
                    }
                }
            }
        }
        // Runs even when there are no regions, so loading always ends with a list, possibly empty,
        // and the response is stored for the getters.
        _uiState.update {
            it.copy(
                isLoading = false,
                pageContent = pageItems,
                response = data
            )
        }
    }
    fun getContentId(): String? {
        // Matches the literal name without trimming, unlike the lookup in handleVideoPageResponse.
        return uiState.value.response?.superContent?.properties?.firstOrNull { it?.ixName == "cnn_contentID" }?.value
    }

    fun getCategory(): String {
        // String concatenation turns a missing cat1 into "c1_null" rather than null.
        return "c1_" + uiState.value.response?.superContent?.dataLayer?.cat1
    }
    fun getPageUrl(): String? {
        // Null until a response with a data layer URL has been handled.
        return uiState.value.response?.superContent?.dataLayer?.url
    }

}
