/*
 * Holds a special band's URL, click URL and Size; isClickable defaults to false, so the item is
 * unclickable unless set.
 */
package ralroren.sytaro.data.dtos

import ralroren.sytaro.data.response.egazete.Size

data class SpecialBandItem(
    var isClickable: Boolean = false,
    var clickedUrl: String,
    var specialBandUrl: String,
    var size: Size
)
