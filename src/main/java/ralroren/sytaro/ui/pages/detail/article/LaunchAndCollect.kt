/*
 * Collects the flow with the fragment's emitter only while the owner is at least in
 * minActiveState. Collection restarts each time that state is re-entered.
 */
package ralroren.sytaro.ui.pages.detail.article

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend inline fun <reified T : Any> LifecycleOwner.launchAndCollect(
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    flow: Flow<Any?>, articleFragment: ArticleDetailFragment
) {
    this.repeatOnLifecycle(minActiveState) {
        flow.collect(LaunchAndCollectEmitter<T>(articleFragment))
    }
}
