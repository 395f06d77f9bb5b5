package ralroren.listeners

/** A click on one of a detail's tags. */
interface OnContentTagClickListener {
    fun onContentTagClicked(tag: String)
}
