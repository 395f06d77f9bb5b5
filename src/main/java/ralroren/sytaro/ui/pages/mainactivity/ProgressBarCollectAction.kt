/*
 * Collects the given flow with a new ProgressBarCollector, so each emitted value updates the
 * activity's progress bar.
 */
package ralroren.sytaro.ui.pages.mainactivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * ProgressBarCollectAction
 * Perform a collection action on the [Flow]
 */
internal class ProgressBarCollectAction<T>(
    private val flow: Flow<T?>,
    private val activity: MainActivity
) {
    suspend fun collectWith(scope: CoroutineScope) {
        flow.collect(ProgressBarCollector<T>(scope, activity))
    }
}
