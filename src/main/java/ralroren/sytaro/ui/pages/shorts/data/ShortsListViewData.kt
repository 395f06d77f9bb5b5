/*
 * The item list plus one click handler, which is copied onto each item as it binds.
 */
package ralroren.sytaro.ui.pages.shorts.data

data class ShortsListViewData(
    val items: List<ShortViewData>,
    var onItemClick: (ShortViewData) -> Unit = { }
)
