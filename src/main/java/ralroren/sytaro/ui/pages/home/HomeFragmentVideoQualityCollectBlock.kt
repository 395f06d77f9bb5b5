/*
 * Collects the video quality list flow until the launching scope ends, handing each list to a
 * collector bound to that scope.
 */
package ralroren.sytaro.ui.pages.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class HomeFragmentVideoQualityCollectBlock (
    private   val flow: Flow<List<VideoQualityItem>>,
    val fragment: HomeFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(HomeFragmentVideoQualityCollector(scope,fragment));
    }
}
