/*
 * Implements a suspend CoroutineScope block that collects a loading flow into a
 * ProgressBarCollector. Collection restarts with a new collector each time the owner reaches the
 * state and is cancelled when the owner drops below it.
 */
package ralroren.sytaro.ui.pages.tvprogramdetail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class ProgressBarLifecycleBlock(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Boolean>,
    private val fragment: TvProgramDetailFragment
) : suspend CoroutineScope.() -> Unit {

    // Collects only while the owner is at least in the given state
    override suspend fun invoke(scope: CoroutineScope) {
        // Does not return until the owner is destroyed, so code placed after this call in the same
        // coroutine waits that long.
        owner.repeatOnLifecycle(state) {
            flow.collect(
                ProgressBarCollector(
                    this,
                fragment
                )
            )
        }
    }
}
