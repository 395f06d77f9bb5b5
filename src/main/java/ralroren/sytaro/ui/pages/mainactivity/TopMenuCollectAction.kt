package ralroren.sytaro.ui.pages.mainactivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * TopMenuCollectAction
 * Perform a collection action on the [Flow]
 */
internal class TopMenuCollectAction<T>(
    private val flow: Flow<T?>,
    private val activity: MainActivity
) {
    /**
     * Suspends until the flow completes or the calling scope is cancelled.
     */
    suspend fun collectWith(scope: CoroutineScope) {
        flow.collect(TopMenuStateCollector<T>(scope, activity))
    }
}
