/*
 * Handles each response collected from a flow. When the response has media, it puts the response
 * content into the matching video item in the shared display list and then pushes the list to the
 * fragment's adapter.
 */
package ralroren.sytaro.ui.pages.detail.recipe

import ralroren.sytaro.core.ui.recyclerview.DisplayItem
import ralroren.sytaro.data.response.newsdetail.DetailResponse
import ralroren.ui.model.WebViewDTO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class RecipeDetailCollector<T>(
    private val scope: CoroutineScope,
    private val contentList: MutableList<DisplayItem>,
    private val recipeDetailFragment: RecipeDetailFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        (value as DetailResponse?)?.let { response ->
            if (!response.content?.mediaFiles.isNullOrEmpty()) {
                // Picks the first WebViewDTO whose non-null videoId equals the response content's
                // iid; responses without media files never reach this search.
                val index = contentList.indexOfFirst { it is WebViewDTO && it.videoId != null && it.videoId == response.content?.iid }
                if (index != -1) {
                    (contentList[index] as WebViewDTO).content = response.content
                    recipeDetailFragment.recyclerAdapter.adapter.update(contentList)
                }
            }
        }
    }
}
