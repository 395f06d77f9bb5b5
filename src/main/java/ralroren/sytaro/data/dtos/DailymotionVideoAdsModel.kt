package ralroren.sytaro.data.dtos

/**
 * Ad targeting that DailymotionPlayer sends with a video: category, content ids and the dynamic
 * inventory unit.
 */
data class DailymotionVideoAdsModel(
    val sytaro_kategori: String? = null,
    val contentID: String? = null,
    val cnn_contentid: String? = null,
    val vid: String? = null,
    val dynamiciu: String? = null
)
