/*
 * Mutable holder for a code string, its Size, a click URL and a clickable flag that defaults to
 * false.
 */
package ralroren.sytaro.data.dtos

import ralroren.sytaro.data.response.egazete.Size

data class IframeItem(
    var code: String,
    var isClickable: Boolean = false,
    var clickedUrl: String,
    var size: Size
)
