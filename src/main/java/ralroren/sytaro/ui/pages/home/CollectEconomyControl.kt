/*
 * Collects the flow only while the owner is at least in the given state, restarting on each
 * return, and hands each value to an economy collector.
 */
package ralroren.sytaro.ui.pages.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

suspend fun HomeFragment.collectEconomyControl(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    mainFlow: kotlinx.coroutines.flow.Flow<Any>
){
    lifecycleOwner.repeatOnLifecycle(state) {
        mainFlow.collect(EconomyControlCollector(this, this@collectEconomyControl))

    }
}
