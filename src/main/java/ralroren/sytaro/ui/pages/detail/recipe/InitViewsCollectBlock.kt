/*
 * Collects a detail flow with a new InitViewsCollector for the given scope and fragment, and
 * suspends until the flow completes or is cancelled.
 */
package ralroren.sytaro.ui.pages.detail.recipe

import ralroren.sytaro.data.response.newsdetail.DetailResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects the detail flow inside the repeatOnLifecycle block.
 */
class InitViewsCollectBlock(
    private val flow: Flow<DetailResponse?>,
    private val fragment: RecipeDetailFragment
) {
    suspend fun invoke(scope: CoroutineScope) {
        flow.collect(
            InitViewsCollector(scope, fragment)
        )
    }
}
