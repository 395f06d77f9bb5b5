/*
 * Deletes each emitted list of parts through a DeleteNewspaperCollector, but only while the
 * lifecycle owner is at or above the given state.
 */
package ralroren.sytaro.ui.pages.mainactivity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import ralroren.sytaro.data.response.egazete.Part
import kotlinx.coroutines.flow.Flow

suspend fun collectDeletedParts(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<List<Part>?>,
    activity: MainActivity
) {
    // Suspends until the owner is destroyed; each restart builds a fresh collector bound to the
    // new block scope.
    lifecycleOwner.repeatOnLifecycle(
        state = state,
        block = {
            flow.collect(
                DeleteNewspaperCollector(
                    this,
                    activity
                )
            )
        }
    )
}
