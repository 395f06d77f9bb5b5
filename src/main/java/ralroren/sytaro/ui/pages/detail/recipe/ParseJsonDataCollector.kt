/*
 * Attaches a detail response's content to the video card whose id matches the content's iid, then
 * refreshes the recycler adapter. Null responses, and responses without media files, change
 * nothing.
 */
package ralroren.sytaro.ui.pages.detail.recipe

import ralroren.sytaro.core.ui.recyclerview.DisplayItem
import ralroren.sytaro.data.response.newsdetail.DetailResponse
import ralroren.ui.model.VideoCardDTO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects a video detail response and puts its content into the matching video card.
 */
class ParseJsonDataCollector<T>(
    private val scope: CoroutineScope,
    private val items: List<DisplayItem>,
    private val fragment: RecipeDetailFragment
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        (value as DetailResponse?)?.let { detail ->
            if (!(detail.content?.mediaFiles?.isNullOrEmpty() ?: true)) {
                // Stays -1 when no card matches, and the guard in the loop keeps only the first
                // match.
                var videoIndex = -1
                items.forEachIndexed { index, displayItem ->
                    // Only the first matching card is used
                    if (videoIndex == -1 && displayItem is VideoCardDTO && displayItem.id == detail.content!!.iid)
                        videoIndex = index
                }
                // The card is changed in place and the same list goes to update, so the adapter
                // gets the changed item.
                if (videoIndex != -1) {
                    (items[videoIndex] as VideoCardDTO).content =
                        detail.content
                    (fragment.recyclerAdapter.adapter).update(
                        items
                    )
                }
            }
        }
    }
}
