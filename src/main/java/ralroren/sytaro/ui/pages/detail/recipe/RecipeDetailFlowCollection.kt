/*
 * Collects a flow through RecipeDetailCollector while the owner is at least at the given state.
 */
package ralroren.sytaro.ui.pages.detail.recipe

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import ralroren.sytaro.core.ui.recyclerview.DisplayItem
import kotlinx.coroutines.flow.Flow

class RecipeDetailFlowCollection<T>(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<T>,
    private val contentList: MutableList<DisplayItem>,
    private val recipeDetailFragment: RecipeDetailFragment
) {
    suspend fun collect(){
            // Suspends until the owner is destroyed; collection is cancelled below the state and
            // restarts with a fresh collector on re-entry.
            lifecycleOwner.repeatOnLifecycle(state) {
                flow.collect(RecipeDetailCollector(this, contentList, recipeDetailFragment))
        }
    }
}
