package ralroren.sytaro.ui.pages.mainactivity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow] into an [ActivityFlowCollector] each time [lifecycleOwner] reaches [state],
 * and stops collecting when it falls below it.
 */
suspend fun collectWithLifecycle(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Any?>,
    activity: MainActivity
) {
    // Suspends until the owner is destroyed. Each restart builds a fresh ActivityFlowCollector
    // bound to that run's scope.
    lifecycleOwner.repeatOnLifecycle(
        state = state,
        block = {
            flow.collect(
                ActivityFlowCollector(
                    this,
                    activity
                )
            )
        }
    )
}
