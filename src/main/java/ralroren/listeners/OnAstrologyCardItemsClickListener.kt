/*
 * Callbacks an astrology card raises; unlike the news card's listener, the share url here is
 * non-null.
 */
package ralroren.listeners

import ralroren.sytaro.data.response.dataclasses.Content

/** Clicks on an astrology card. */
interface OnAstrologyCardItemsClickListener {
    fun onBookmarkClicked()
    fun onShareClicked(url: String)
    fun onCardClicked(content: Content, listOfContents: List<Content>)
    fun onProfileClicked()
    fun onTagClicked(tag: String?)
}
