/*
 * Keeps loading-flag collection bound to a lifecycle. A collect block updates the progress bar
 * while the owner is at least in the given state, and dropping below that state cancels it.
 */
package ralroren.sytaro.ui.pages.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// Restarts the collection each time the owner reaches the given state.
class HomeFragmentProgressLifecycleCollect (
    private   val owner: LifecycleOwner,
    private   val state: Lifecycle.State,
    private   val isLoading: Flow<Boolean>,
    val fragment: HomeFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This call suspends until the owner's lifecycle is destroyed.
        owner.repeatOnLifecycle(state,HomeFragmentProgressCollectBlock(isLoading,fragment));
    }
}
