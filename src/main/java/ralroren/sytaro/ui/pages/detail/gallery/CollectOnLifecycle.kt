/*
 * Runs the fragment's response collection only while this owner's lifecycle is at least the given
 * state.
 */
package ralroren.sytaro.ui.pages.detail.gallery

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import ralroren.sytaro.data.response.newsdetail.DetailResponse

import kotlinx.coroutines.flow.Flow

/**
 * Collects flow of detail responses on lifecycle scope.
 */
suspend fun LifecycleOwner.collectOnLifecycle(state: Lifecycle.State, responses: Flow<DetailResponse?>, fragment: GalleryDetailFragment) {
    // Cancels the block when the lifecycle drops below the state and restarts it on re-entry,
    // suspending until the lifecycle is destroyed.
    repeatOnLifecycle(state) {
        collectResponses(responses, fragment)
    }
}
