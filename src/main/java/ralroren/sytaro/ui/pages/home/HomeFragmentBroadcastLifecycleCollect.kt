/*
 * Ties collection of the live-broadcast flow to a lifecycle. The collect block runs while the
 * owner is at least in the given state and is cancelled when the owner drops below it.
 */
package ralroren.sytaro.ui.pages.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import ralroren.sytaro.ui.pages.livebroadcast.LiveBroadcastUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// Restarts the collection each time the owner reaches the given state.
class HomeFragmentBroadcastLifecycleCollect (
    private   val owner: LifecycleOwner,
    private   val state: Lifecycle.State,
    private   val flow: Flow<LiveBroadcastUiState>,
    val fragment: HomeFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle suspends until the owner is destroyed. The coroutine running invoke
        // stays busy for that whole time.
        owner.repeatOnLifecycle(state,HomeFragmentBroadcastCollectBlock(flow,fragment));
    }
}
