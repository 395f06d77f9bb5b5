package ralroren.sytaro.ui.pages.mainactivity

import kotlinx.coroutines.CoroutineScope
import ralroren.sytaro.data.response.dataclasses.Controls
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each emitted menu list to `MainActivity.allMenuList`.
 */
internal class MenuListCollector<T>(
    private val repeatScope: CoroutineScope,
    private val activity: MainActivity
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST")
        activity.allMenuList = value as List<Controls?>
    }
}
