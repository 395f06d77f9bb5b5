package ralroren.sytaro.ui.pages.mainactivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * SideMenuCollectAction
 * Perform a collection action on the [Flow]
 */
internal class SideMenuCollectAction<T>(
    private val flow: Flow<T?>,
    private val activity: MainActivity
) {
    /**
     * Suspends until the flow completes or the calling scope is cancelled.
     */
    suspend fun collectWith(scope: CoroutineScope) {
        flow.collect(SideMenuCollector<T>(scope, activity))
    }
}
