/*
 * Collects the flow into a CategoryProgressCollector only while the owner is at least in the given
 * state, restarting collection each time it re-enters that state.
 */
package ralroren.sytaro.ui.pages.category

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

inline fun <T : Any> CategoryFragment.launchAndCollectProgress(lifecycleOwner: LifecycleOwner, state: Lifecycle.State, flow: Flow<T>) {
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(state) {
            flow.collect(
                CategoryProgressCollector(this, this@launchAndCollectProgress)
            )
        }
    }
}
