/*
 * Collects the loading-flag flow and forwards each Boolean to a collector that toggles the
 * fragment's progress bar.
 */
package ralroren.sytaro.ui.pages.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class HomeFragmentProgressCollectBlock (
    private   val isLoading: Flow<Boolean>,
    val fragment: HomeFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        isLoading.collect(HomeFragmentProgressCollector(scope,fragment));
    }
}
