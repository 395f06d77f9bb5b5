package ralroren.listeners

/** A click on a home module's title. */
interface OnTitleClickListener {
    fun onTitleClicked(titleName: String, dataSourceId: String)
}
