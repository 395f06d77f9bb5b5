/*
 * Collects a flow only while the owner is at least in lifecycleState; repeatOnLifecycle cancels
 * collection below that state, restarts it on re-entry, and suspends until destruction.
 */
package ralroren.sytaro.ui.pages.tvprogramdetail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun LifecycleOwner.launchAndCollectOnLifecycle(
    lifecycleState: Lifecycle.State,
    flow: Flow<*>,
    fragment: TvProgramDetailFragment
) {
    repeatOnLifecycle(lifecycleState) {
        flow.collectLifecycleFlow(fragment)
    }
}
