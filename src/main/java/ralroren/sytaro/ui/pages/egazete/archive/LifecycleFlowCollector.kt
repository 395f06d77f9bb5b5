/*
 * Collects a flow while the owner's lifecycle is at least the given state, passing each value to a
 * FlowScopeCollector built from the repeat block's scope.
 */
package ralroren.sytaro.ui.pages.egazete.archive

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class LifecycleFlowCollector<T>(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<T>
) {
    suspend fun collect() {
        owner.repeatOnLifecycle(state) {
            flow.collect(FlowScopeCollector(this))
        }
    }
}
