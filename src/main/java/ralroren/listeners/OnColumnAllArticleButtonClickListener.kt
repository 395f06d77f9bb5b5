package ralroren.listeners

/** The "all articles" button under a column: opens the author's article list. */
interface OnColumnAllArticleButtonClickListener {
    fun onButtonClick(authorId: String?, authorImage: String?, authorName: String?, authorPath: String?)
}
