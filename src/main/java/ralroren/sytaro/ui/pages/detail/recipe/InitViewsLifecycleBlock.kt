/*
 * Runs the detail collection inside repeatOnLifecycle, which starts it each time the owner reaches
 * the given state and cancels it when the owner falls below that state.
 */
package ralroren.sytaro.ui.pages.detail.recipe

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import ralroren.sytaro.data.response.newsdetail.DetailResponse
import kotlinx.coroutines.flow.Flow

class InitViewsLifecycleBlock(
    private val owner : LifecycleOwner,
    private val state : Lifecycle.State,
    private val flow : Flow<DetailResponse?>,
    private val fragment: RecipeDetailFragment
) {
    suspend fun invoke() {
        owner.repeatOnLifecycle(state) {
            InitViewsCollectBlock(flow, fragment).invoke(this)
        }
    }
}
