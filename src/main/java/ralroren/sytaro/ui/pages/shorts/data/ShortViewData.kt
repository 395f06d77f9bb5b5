/*
 * Holds one short's display data. Only imageUrl and title are required. onClick, position and id
 * are mutable, so adapters can replace onClick when they bind.
 */
package ralroren.sytaro.ui.pages.shorts.data

import ralroren.sytaro.ui.pages.shorts.util.CoverImageScaleType

data class ShortViewData(
    val url: String? = null,
    val imageUrl: String,
    val videoUrl: String? = null,
    val videoSourceData: VideoSourceData? = null,
    val name: String? = null,
    val title: String,
    val logoUrl: String? = null,
    val coverImageScaleType: CoverImageScaleType = CoverImageScaleType.NORMAL,
    val isSponsored: Boolean = false,
    var onClick: (ShortViewData) -> Unit = { },
    var position: Int = 0,
    var id: String? = null
)
