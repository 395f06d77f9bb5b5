/*
 * Runs the video detail collection inside repeatOnLifecycle, which starts it each time the owner
 * reaches the given state, cancels it when the owner falls below that state, and returns once the
 * owner is destroyed.
 */
package ralroren.sytaro.ui.pages.detail.recipe

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import ralroren.sytaro.core.ui.recyclerview.DisplayItem
import ralroren.sytaro.data.response.newsdetail.DetailResponse
import kotlinx.coroutines.flow.Flow

class ParseJsonDataLifecycleBlock(
    private val owner : LifecycleOwner,
    private val state : Lifecycle.State,
    private val flow : Flow<DetailResponse?>,
    private val items: List<DisplayItem>,
    private val fragment: RecipeDetailFragment
) {
    suspend fun invoke() {
        owner.repeatOnLifecycle(state) {
            ParseJsonDataCollectBlock(flow,items,fragment).invoke(this)
        }
    }
}
