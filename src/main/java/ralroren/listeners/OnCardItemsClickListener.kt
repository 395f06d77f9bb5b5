package ralroren.listeners

import android.view.View
import ralroren.sytaro.data.response.dataclasses.Content

/** Clicks on a news card: its tag, share and bookmark buttons, the card itself and its video. */
interface OnCardItemsClickListener {
    fun onTagClicked(tag: String?)
    fun onShareClicked(url: String?)
    fun onBookmarkClicked()
    fun onCardClicked(type: String?, content: Content, dataList: List<Content>)
    fun onVideoClicked(inflateView: View, content: Content)
}
