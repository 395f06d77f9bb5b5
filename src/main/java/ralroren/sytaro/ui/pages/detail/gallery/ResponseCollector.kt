/*
 * Updates the fragment's video cards as detail responses arrive. Each non-null response that has
 * media files is matched by content iid to the first VideoCardDTO with that id. That card's
 * content is replaced and the adapter is refreshed.
 */
package ralroren.sytaro.ui.pages.detail.gallery

import ralroren.sytaro.core.utils.orElse
import ralroren.sytaro.data.response.newsdetail.DetailResponse
import ralroren.ui.model.VideoCardDTO

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector that puts each collected detail response into the matching video card of the fragment.
 */
class ResponseCollector<T>(
    private val scope: CoroutineScope,
    private val fragment: GalleryDetailFragment
) : FlowCollector<DetailResponse?> {
    override suspend fun emit(value: DetailResponse?) {
        value?.let { response ->
            if (response.content?.mediaFiles?.isEmpty().orElse()) {
                return
            }
            val position = fragment.items.indexOfFirst { it is VideoCardDTO && it.id == response.content?.iid }
            // A result of -1 means no card matches, so the response is ignored and the adapter is
            // not updated.
            if (position != -1) {
                (fragment.items[position] as VideoCardDTO).content = response.content
                fragment.recyclerAdapter.adapter.update(fragment.items)
            }
        }
    }
}
