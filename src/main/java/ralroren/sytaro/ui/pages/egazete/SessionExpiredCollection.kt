/*
 * Collects session-expired signals only while the owner is in at least the given state, and each
 * signal goes to a SessionExpiredCollector.
 */
package ralroren.sytaro.ui.pages.egazete

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * The call suspends until the owner is destroyed and restarts collection on each return to the
 * state.
 */
suspend fun collectSessionExpired(owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<Unit>, fragment: EGazeteFragment) = owner.repeatOnLifecycle(state) {
    flow.collect(SessionExpiredCollector(this, fragment))
}
