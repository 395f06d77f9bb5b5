/*
 * Attaches fetched video content to the matching video item in the fragment's list. Only responses
 * with media files are used, and each is matched by its iid against a GalleryVideoDTO's videoId.
 * That item is updated in place, and the whole list is then passed to the adapter.
 */
package ralroren.sytaro.ui.pages.detail.gallery

import ralroren.sytaro.core.utils.orElse
import ralroren.sytaro.data.response.newsdetail.DetailResponse
import ralroren.ui.model.GalleryVideoDTO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class GalleryVideoCollector(
    private val scope: CoroutineScope,
    private val fragment: GalleryDetailFragment
) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (value as DetailResponse?)?.let { response ->
            if (response.content?.mediaFiles?.isEmpty().orElse().not()) {
                val index = fragment.items.indexOfFirst { item ->
                    item is GalleryVideoDTO && item.videoId != null && item.videoId == response.content?.iid
                }
                // When no item matches, the list and adapter are left untouched.
                if (index != -1) {
                    (fragment.items[index] as GalleryVideoDTO).also {
                        it.content = response.content
                    }
                    fragment.recyclerAdapter.adapter.update(fragment.items)
                }
            }
        }
    }
}
