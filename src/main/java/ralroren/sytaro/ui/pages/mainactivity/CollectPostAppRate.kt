/*
 * Copies each string from the flow, null included, into the activity's postAppRateStateFlow while
 * the lifecycle owner is at least the given state.
 */
package ralroren.sytaro.ui.pages.mainactivity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun collectPostAppRate(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<String?>,
    activity: MainActivity
) {
    // Collection is cancelled when the owner drops below the state and starts over on the flow
    // when it returns.
    lifecycleOwner.repeatOnLifecycle(
        state = state,
        block = {
            flow.collectLatest { event ->

                activity.postAppRateStateFlow.value = event

            }
        }
    )
}
