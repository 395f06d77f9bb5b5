package ralroren.listeners

import ralroren.sytaro.data.response.dataclasses.Content

/** Clicks on an author card: share, "all authors" and the card (the author or one of their articles). */
interface OnAuthorCardClickListener {
    fun onShareClicked(url: String?) {}
    fun onShowAllAuthorsClicked() {}
    fun onCardItemClicked(
        id: String,
        image: String,
        name: String,
        items: List<String>,
        url: String,
        isNavigateToProfile: Boolean,
        content: Content?,
        contentList: List<Content>?
    )
}
