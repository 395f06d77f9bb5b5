/*
 * The page items plus one click handler, which ShortPageListAdapter assigns to each item as it
 * binds.
 */
package ralroren.sytaro.ui.pages.shorts.data

import ralroren.sytaro.ui.pages.shorts.mapper.ShortsPageViewData

data class ShortsPageListViewData(
    val items: List<ShortsPageViewData>,
    var onItemClick: (ShortsPageViewData) -> Unit = { }
)
