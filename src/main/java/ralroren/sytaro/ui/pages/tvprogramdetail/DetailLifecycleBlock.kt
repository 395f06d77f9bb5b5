/*
 * Implements a suspend CoroutineScope block, so it can be passed to launch, and collects the
 * detail flow into a DetailCollector that drives the fragment. Each time the owner reaches the
 * state, a fresh collector is created, and it is cancelled when the owner falls below that state.
 */
package ralroren.sytaro.ui.pages.tvprogramdetail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import ralroren.sytaro.data.response.newsdetail.DetailResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class DetailLifecycleBlock(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<DetailResponse?>,
    private val fragment: TvProgramDetailFragment
) : suspend CoroutineScope.() -> Unit {

    // Collects only while the owner is at least in the given state
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the owner is destroyed, so the coroutine that runs this block lives for
        // the owner's whole lifecycle.
        owner.repeatOnLifecycle(state) {
            // The collector receives the inner scope of the current repeat cycle, not the invoke
            // parameter.
            flow.collect(
                DetailCollector(
                    this,
                fragment
                )
            )
        }
    }
}
