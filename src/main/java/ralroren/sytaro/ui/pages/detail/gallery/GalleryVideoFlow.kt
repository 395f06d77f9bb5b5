/*
 * Each time the owner reaches the given state, this starts collecting the flow into a
 * GalleryVideoCollector, and it cancels that collection when the owner falls below that state.
 */
package ralroren.sytaro.ui.pages.detail.gallery

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun collectGalleryVideo(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Any?>,
    fragment: GalleryDetailFragment
) {
    owner.repeatOnLifecycle(state) {
        flow.collect(GalleryVideoCollector(this, fragment))
    }
}
