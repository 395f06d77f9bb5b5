/*
 * Binds collection of the video-quality list flow to a lifecycle, the same way as the broadcast
 * and progress counterparts, and delegates each run to HomeFragmentVideoQualityCollectBlock.
 */
package ralroren.sytaro.ui.pages.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// Restarts the collection each time the owner reaches the given state.
class HomeFragmentVideoQualityLifecycleCollect (
    private   val owner: LifecycleOwner,
    private   val state: Lifecycle.State,
    private   val flow: Flow<List<VideoQualityItem>>,
    val fragment: HomeFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The block is built once per invoke call. Each lifecycle restart runs it again, which
        // starts a new collection of the flow.
        owner.repeatOnLifecycle(state,HomeFragmentVideoQualityCollectBlock(flow,fragment));
    }
}
