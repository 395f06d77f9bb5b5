/*
 * Collects the flow while the owner is at least in the given state, cancelling below it and
 * restarting on re-entry.
 */
package ralroren.sytaro.ui.pages.detail.article

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import ralroren.sytaro.data.response.newsdetail.DetailResponse
import kotlinx.coroutines.flow.Flow

suspend fun LifecycleOwner.repeatAndCollect(state: Lifecycle.State, flow: Flow<DetailResponse?>) = repeatOnLifecycle(
    state) {
        // Each run gets a new collector bound to that run's scope.
        flow.collect(
            ParseJsonDataCollector(this))
    }
