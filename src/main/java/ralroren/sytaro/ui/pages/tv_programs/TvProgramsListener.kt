/*
 * Callbacks the adapter forwards row clicks to, passing content ids or a live flag.
 */
package ralroren.sytaro.ui.pages.tv_programs

interface TvProgramsListener {
    fun onSliderItemClicked(id: String?)
    fun onVideoItemClicked(id: String?)
    fun onBroadcastPlanItemClicked(isLive: Boolean)
    fun onBroadcastPlanTitleClicked()
    fun onAllProgramsItemClicked(id: String?)
}
