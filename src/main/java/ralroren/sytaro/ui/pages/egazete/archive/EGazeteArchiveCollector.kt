package ralroren.sytaro.ui.pages.egazete.archive

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class EGazeteArchiveCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<*>,
    private val fragment: EGazeteArchiveFragment,
) {
    // Collects the flow each time the owner reaches the given lifecycle state.
    suspend fun run() {
        // repeatOnLifecycle cancels this block whenever the owner falls below state, and run
        // suspends until the owner is destroyed.
        owner.repeatOnLifecycle(state) {
            ArchiveFlowCollector(flow, fragment).invoke(this)
        }
    }
}
