/*
 * Holds one shorts page item built by the list mapper; duration, onClick and startDate stay
 * mutable after creation.
 */
package ralroren.sytaro.ui.pages.shorts.mapper

import ralroren.sytaro.ui.pages.shorts.data.VideoSourceData

data class ShortsPageViewData(
    val id: String,
    val imageUrl: String?,
    val videoSourceData: VideoSourceData? = null,
    val name: String,
    val description: String,
    var duration: Long,
    val shareUrl: String,
    var onClick: (ShortsPageViewData) -> Unit = {},
    var startDate: String? = null)
