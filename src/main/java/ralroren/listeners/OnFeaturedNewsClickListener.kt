package ralroren.listeners

import ralroren.sytaro.data.response.dataclasses.Content

/** Clicks in a detail's featured-news block. */
interface OnFeaturedNewsClickListener {
    fun onNewsClicked(current: Content?, allItems: List<Content>)
    fun onShowAllFeaturedNewsClicked()
}
