/*
 * Collects newspaper responses from a flow only while the owner is in at least the given lifecycle
 * state, passing each value to a NewspaperCollector.
 */
package ralroren.sytaro.ui.pages.egazete

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import ralroren.sytaro.data.response.egazete.NewspaperResponseModel
import kotlinx.coroutines.flow.Flow

/**
 * repeatOnLifecycle restarts collection each time the state is re-entered and cancels it when the
 * state drops below.
 */
suspend fun collectNewspapers(owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<NewspaperResponseModel?>, fragment: EGazeteFragment) = owner.repeatOnLifecycle(state) {
    flow.collect(NewspaperCollector(this, fragment))
}
