package ralroren.listeners

/** The "more" link of a home module. */
interface MoreClickListener {
    fun moreClicked(title: String, url: String)
}
