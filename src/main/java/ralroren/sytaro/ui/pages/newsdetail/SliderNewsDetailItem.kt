/*
 * Pairs a string id with an untyped, mutable payload for one slider item.
 */
package ralroren.sytaro.ui.pages.newsdetail

data class SliderNewsDetailItem(
    val id: String,
    var data: Any?
)
