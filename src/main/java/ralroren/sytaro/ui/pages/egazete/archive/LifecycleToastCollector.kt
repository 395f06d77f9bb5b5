/*
 * Shows a saved toast on the archive fragment for each non-null Long the flow emits, collecting
 * only while the owner's lifecycle is at least the given state.
 */
package ralroren.sytaro.ui.pages.egazete.archive

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class LifecycleToastCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Long?>,
    private val fragment: EGazeteArchiveFragment
) {
    /**
     * repeatOnLifecycle suspends until the lifecycle is destroyed, so callers must run this in its
     * own coroutine.
     */
    suspend fun collect() {
        owner.repeatOnLifecycle(state) {
            flow.collect(
                SavedToastCollector(
                    this,
                    fragment
                )
            )
        }
    }
}
