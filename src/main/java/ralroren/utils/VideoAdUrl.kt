package ralroren.utils

import android.net.Uri
import ralroren.sytaro.core.enums.VideoAdUnits

/**
 * The video ad tag of one ad unit (preroll, midroll, postroll) of a page: the page's ad unit path
 * with the unit appended, and the page's targeting in cust_params (key=value pairs joined by '&',
 * encoded as one query value). The network code is the same placeholder the banner ad views use.
 */
fun getVideoAdUrl(
    unit: VideoAdUnits,
    profileAdUnitId: String,
    contentId: String,
    catList: String,
    sytaro_kategori: String,
    keywords: String
): String {
    val custParams = "contentid=$contentId&cnn_contentid=$contentId&catlist=$catList" +
        "&sytaro_kategori=$sytaro_kategori&keywords=$keywords"
    return "/AD_MANAGER_NETWORK_CODE/AD_UNIT_PREFIX$profileAdUnitId/${unit.unit}" +
        "?cust_params=" + Uri.encode(custParams)
}
