package ralroren.ui.model

import android.app.Activity
import com.google.android.gms.ads.AdSize
import ralroren.sytaro.core.enums.ItemTypes
import ralroren.sytaro.core.ui.recyclerview.DisplayItem

/**
 * An ad row of a detail: the ad unit path and the targeting (category, category list, keywords,
 * context, content id) that AdmobAdsViewHolder sends with the request. haveToRefresh asks the
 * holder to reload the ad at its next bind.
 */
data class AdmobAdsDTO(
    var adUnitPath: String = "",
    var activity: Activity? = null,
    var showAds: Boolean = false,
    var url: String = "",
    var catlist: String = "",
    var keywords: String = "",
    var sytaro_kategori: String = "",
    var contentid: String = "",
    var fragment: Activity? = null,
    var context: String = "",
    var whiteBackground: Boolean = false,
    var adSize: AdSize = AdSize.MEDIUM_RECTANGLE,
    var haveToRefresh: Boolean = false
) : DisplayItem(ItemTypes.TYPE_ADMOB_ADS.value)
