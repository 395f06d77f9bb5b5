/*
 * Collects a flow of Long values with a LongCollector while the owner's lifecycle is at least the
 * given state.
 */
package ralroren.sytaro.ui.pages.egazete

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

suspend fun collectLongs(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Long>
) {
    // Collection starts when the state is reached, is cancelled when it is left, and restarts on
    // re-entry.
    owner.repeatOnLifecycle(state) {
        flow.collect(LongCollector(this))
    }
}
