/*
 * Describes a home-page banner ad block as a PageItem; every field is nullable with a null
 * default, so any subset can be given.
 */
package ralroren.sytaro.data.dtos

import ralroren.sytaro.core.enums.AdType
import ralroren.sytaro.data.response.dataclasses.SelectValues

data class GADAdSizeBannerHomePage(
    val title: String? = null,
    val adUnitPath: List<SelectValues>? = null,
    val customCSSClass: String? = null,
    val size: String? = null,
    val contentCount: Int? = null,
    val adType :String? = null,
    override val type: AdType? = null,
    override val hrContentId: String? = null,
) : PageItem()
