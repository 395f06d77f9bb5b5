/*
 * Handles a tap on an application item by first sending an analytics event, then passing the item
 * to the fragment's action manager.
 */
package ralroren.sytaro.ui.pages.home

import ralroren.sytaro.data.response.dataclasses.ApplicationItem
import ralroren.sytaro.managers.AnalyticsManager

class ApplicationItemClickHandler(
    private val fragment: HomeFragment,
): (ApplicationItem) -> Unit{
    override fun invoke(item: ApplicationItem) {
        AnalyticsManager.getInstance().sendAppButtonEvent(item)
        fragment.applicationActionManager.handleApplicationAction(item)
    }

}
