/*
 * Collects a detail flow with a ParseJsonDataCollector that shares this item list and fragment, so
 * each emission can change a card in that same list, and suspends until collection ends.
 */
package ralroren.sytaro.ui.pages.detail.recipe

import ralroren.sytaro.core.ui.recyclerview.DisplayItem
import ralroren.sytaro.data.response.newsdetail.DetailResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects the video detail flow inside the repeatOnLifecycle block.
 */
class ParseJsonDataCollectBlock(
    private val flow: Flow<DetailResponse?>,
    private val items: List<DisplayItem>,
    private val fragment: RecipeDetailFragment
) {
    suspend fun invoke(scope: CoroutineScope) {
        flow.collect(
            ParseJsonDataCollector(
                scope,
                items,
                fragment
            )
        )
    }
}
