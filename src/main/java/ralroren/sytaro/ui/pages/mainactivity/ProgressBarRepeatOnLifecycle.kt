/*
 * Ties collection of the progress bar flow to the owner's lifecycle state.
 */
package ralroren.sytaro.ui.pages.mainactivity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

/**
 * ProgressBarRepeatOnLifecycle
 * Wrapper class for Lifecycle.repeatOnLifeCycle calls
 */
internal class ProgressBarRepeatOnLifecycle<T>(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<T?>?,
    private val activity: MainActivity
) {
    suspend fun collect() {
        // The !! throws at once if no flow was given.
        val collectAction = ProgressBarCollectAction(
            flow = flow!!,
            activity = activity
        )
        // Suspends until the lifecycle is destroyed; collection is cancelled below the state and
        // relaunched on reaching it.
        owner.repeatOnLifecycle(state) {
            collectAction.collectWith(this)
        }
    }
}
