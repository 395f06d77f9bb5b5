package ralroren.listeners

import ralroren.sytaro.data.response.dataclasses.Content

/** Clicks in an author's article list. */
interface OnAuthorArticleClickListener {
    fun onShareClicked(url: String?)
    fun onArticleClicked(id: String, url: String, items: ArrayList<Content?>)
}
