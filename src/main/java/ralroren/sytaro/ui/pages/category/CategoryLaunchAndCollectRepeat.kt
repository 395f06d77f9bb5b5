/*
 * Runs the inner collector under repeatOnLifecycle. Collection starts each time the owner reaches
 * the given state and is cancelled when the owner drops below it. The call suspends until the
 * owner is destroyed.
 */
package ralroren.sytaro.ui.pages.category

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class CategoryLaunchAndCollectRepeat(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<*>,
    private val fragment: CategoryFragment
) {
    suspend fun collectOnLifecycle() {
        owner.repeatOnLifecycle(state) {
            // A new collector is made on each restart and collects the flow anew.
            CategoryLaunchAndCollectInner(flow, fragment).collectInto(this)
        }
    }
}
