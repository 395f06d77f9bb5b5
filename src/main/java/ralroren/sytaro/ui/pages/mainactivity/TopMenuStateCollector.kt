/*
 * Republishes each non-empty CategoryMenu list from a flow to the activity's top menu state flow.
 */
package ralroren.sytaro.ui.pages.mainactivity

import kotlinx.coroutines.CoroutineScope
import ralroren.sytaro.data.dtos.CategoryMenu
import kotlinx.coroutines.flow.FlowCollector

/**
 * TopMenuStateCollector
 * Collects top menu item lists into [MainActivity.postTopMenuStateFlow]
 */
internal class TopMenuStateCollector<T>(
    private val scope: CoroutineScope,
    private val activity: MainActivity
): FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        value as List<CategoryMenu>
        // Empty lists are dropped, so the state keeps its prior value.
        if (value.isNotEmpty()) {
            activity.postTopMenuStateFlow.value = value
        }
    }
}
