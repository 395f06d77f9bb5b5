/*
 * Collects loaded detail responses without any lifecycle gating. A response with media files is
 * attached to the embedded-video item whose videoId matches the content iid, and the adapter is
 * refreshed.
 */
package ralroren.sytaro.ui.pages.detail.article

import ralroren.sytaro.core.ui.recyclerview.DisplayItem
import ralroren.sytaro.data.response.newsdetail.DetailResponse
import ralroren.ui.model.WebViewDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ArticleDetailWebViewCollector constructor(
    private val flow: Flow<Any?>,
    private val items: MutableList<DisplayItem>,
    private val fragment: ArticleDetailFragment,
) {

    suspend fun invokeSuspend() {
        // Collection runs until the flow completes or the calling coroutine is cancelled.
        flow.collect(object : FlowCollector<Any?> {

            // Attaches the loaded content to the embedded video with the same id
            override suspend fun emit(value: Any?) {
                val response = value as DetailResponse?
                if (response != null) {
                    if (response.content?.mediaFiles?.isEmpty() == false) {
                        // An item with a null videoId never matches, even if the content iid is
                        // also null.
                        val contentIndex = items.indexOfFirst { index ->
                            index is WebViewDTO && index.videoId != null && index.videoId == response.content!!.iid
                        }

                        if (contentIndex != -1) {
                            (items[contentIndex] as WebViewDTO).content = response.content
                            // The item is changed in place first, so the adapter receives the same
                            // list with the new content attached.
                            fragment.recyclerAdapter.adapter.update(items)
                        }
                    }
                }
            }

        })
    }

}
