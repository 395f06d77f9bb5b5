package ralroren.sytaro.ui.pages.mainactivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each emitted menu list to `MainActivity.setAllMenuList`.
 */
internal class MenuListCollector<T>(
    private val repeatScope: CoroutineScope,
    private val activity: MainActivity
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        activity.setAllMenuList(value as List<*>)
    }
}
