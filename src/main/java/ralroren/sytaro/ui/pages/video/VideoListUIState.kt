/*
 * Holds the video list screen's state: a loading flag that starts true, the built page items and
 * the raw response they came from.
 */
package ralroren.sytaro.ui.pages.video

import ralroren.sytaro.data.dtos.PageItem
import ralroren.sytaro.data.response.HomePageResponse

data class VideoListUIState(
    val isLoading: Boolean = true,
    val pageContent: List<PageItem>? = null,
    val response: HomePageResponse? = null

)
