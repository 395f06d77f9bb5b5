package ralroren.listeners

/** A click on a card of the home shorts module, by its index. */
interface OnShortsCardClickListener {
    fun onCardItemClicked(selectedIndex: Int)
}
