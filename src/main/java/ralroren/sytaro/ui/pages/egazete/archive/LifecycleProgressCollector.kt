/*
 * Drives the archive screen's progress bar from a Boolean flow, collecting it only while the
 * owner's lifecycle is at least the given state.
 */
package ralroren.sytaro.ui.pages.egazete.archive

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import ralroren.sytaro.databinding.FragmentEGazeteArchiveBinding
import kotlinx.coroutines.flow.Flow

class LifecycleProgressCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Boolean>,
    private val binding: FragmentEGazeteArchiveBinding
) {
    suspend fun collect() {
        // The block restarts each time the state is reached again, creating a fresh
        // ProgressBarCollector, and is cancelled when the lifecycle drops below it.
        owner.repeatOnLifecycle(state) {
            flow.collect(
                ProgressBarCollector(
                    this,
                    binding
                )
            )
        }
    }
}
