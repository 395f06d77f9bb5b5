/*
 * Collects session-expired events into a new SessionExpiredCollector only while the owner is at
 * least in the given lifecycle state, and restarts collection each time that state is entered
 * again.
 */
package ralroren.sytaro.ui.pages.account.signup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

suspend fun LifecycleOwner.collectSessionExpired(
    state: Lifecycle.State,
    flow: Flow<Unit>,
    fragment: SignUpFragment
) {
    repeatOnLifecycle(state) {
        val collectorMyAccount = SessionExpiredCollector(this, fragment)
        flow.collect(collectorMyAccount)
    }
}
