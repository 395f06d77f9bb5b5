/*
 * Copies each non-empty CategoryMenu list from a flow into the activity's side menu fields, then
 * refreshes the adapter.
 */
package ralroren.sytaro.ui.pages.mainactivity

import kotlinx.coroutines.CoroutineScope
import ralroren.sytaro.data.dtos.CategoryMenu
import kotlinx.coroutines.flow.FlowCollector

/**
 * SideMenuCollector
 * Collects side menu item lists into [MainActivity.sideMenuData],
 * [MainActivity.categorySideMenuList] and refreshes [MainActivity.adapter]
 */
internal class SideMenuCollector<T>(
    private val scope: CoroutineScope,
    private val activity: MainActivity
): FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        // The cast checks only that the value is a List; element types are not checked.
        @Suppress("UNCHECKED_CAST")
        value as List<CategoryMenu>
        // An empty list leaves the current menu unchanged.
        if (value.isNotEmpty()) {
            activity.sideMenuData = value
            activity.categorySideMenuList.clear()
            activity.categorySideMenuList.addAll(value)
            synchronized(activity.adapter) {
                activity.adapter.notifyDataSetChanged()
            }
        }
    }
}
