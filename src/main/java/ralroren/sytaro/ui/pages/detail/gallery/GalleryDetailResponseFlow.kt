/*
 * Each time the owner reaches the given state, this starts collecting the flow into a
 * DetailResponseCollector, and it cancels that collection when the owner falls below that state.
 */
package ralroren.sytaro.ui.pages.detail.gallery

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun collectDetailResponses(
    owner : LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Any?>,
    fragment: GalleryDetailFragment
) {
    owner.repeatOnLifecycle(state) {
        flow.collect(DetailResponseCollector(this, fragment))
    }
}
