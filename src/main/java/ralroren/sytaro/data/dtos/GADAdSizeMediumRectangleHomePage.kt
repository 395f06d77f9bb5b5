/*
 * Describes a home-page medium-rectangle ad block as a PageItem with nullable, defaulted fields,
 * and carries isLazyLoadAd as a list of select values.
 */
package ralroren.sytaro.data.dtos

import ralroren.sytaro.core.enums.AdType
import ralroren.sytaro.data.response.dataclasses.SelectValues

data class GADAdSizeMediumRectangleHomePage(
    val title: String? = null,
    val adUnitPath: List<SelectValues>? = null,
    val customCSSClass: String? = null,
    val size: String? = null,
    val contentCount: Int? = null,
    val isLazyLoadAd: List<SelectValues>? = null,
    override val type: AdType? = null,
    override val hrContentId: String? = null,
) : PageItem()
