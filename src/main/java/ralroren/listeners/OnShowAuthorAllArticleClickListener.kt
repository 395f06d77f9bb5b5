package ralroren.listeners

/** "Show all articles" of an author. */
interface OnShowAuthorAllArticleClickListener {
    fun onShowAllArticleClicked(id: String, image: String, name: String)
}
