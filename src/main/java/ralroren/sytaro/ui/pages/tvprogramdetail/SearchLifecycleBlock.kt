/*
 * Implements a suspend CoroutineScope block that collects the search flow into a SearchCollector
 * bound to the fragment. Collection starts each time the owner reaches the state and is cancelled
 * when the owner falls below it.
 */
package ralroren.sytaro.ui.pages.tvprogramdetail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import ralroren.sytaro.data.response.searchdataclasses.SearchResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class SearchLifecycleBlock(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<SearchResponse?>,
    private val fragment: TvProgramDetailFragment
) : suspend CoroutineScope.() -> Unit {

    // Collects only while the owner is at least in the given state
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the owner is destroyed, and each restart builds a new collector from the
        // inner scope.
        owner.repeatOnLifecycle(state) {
            flow.collect(
                SearchCollector(
                    this,
                fragment
                )
            )
        }
    }
}
