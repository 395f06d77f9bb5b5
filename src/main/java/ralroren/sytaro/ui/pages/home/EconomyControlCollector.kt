/*
 * Passes each non-null emitted list to the fragment's adapter and schedules the fragment's
 * runnable.
 */
package ralroren.sytaro.ui.pages.home

import kotlinx.coroutines.CoroutineScope
import ralroren.sytaro.data.response.economydatacalss.EconomyDataItem

class EconomyControlCollector<T>(
    private val repeatScope: CoroutineScope,
    private val fragment: HomeFragment,
) : kotlinx.coroutines.flow.FlowCollector<T?>{
    override suspend fun emit(value: T?) {
        (value as List<EconomyDataItem>?)?.let { data ->
            fragment.adapter.setEconomyControl(data)
            // A run is posted 20000 ms after each non-null value; null emissions post nothing.
            fragment.handler.postDelayed(fragment.runnable, 20000L)
        }
    }
}
