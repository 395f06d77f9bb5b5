/*
 * Collects loaded detail responses only while the owner's lifecycle is at least the given state.
 * Each response that has media files is attached to the video card in the shared item list whose
 * id matches. The whole list is then pushed to the fragment's adapter.
 */
package ralroren.sytaro.ui.pages.detail.article

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import ralroren.sytaro.core.ui.recyclerview.DisplayItem
import ralroren.sytaro.data.response.newsdetail.DetailResponse
import ralroren.ui.model.VideoCardDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ArticleDetailVideoCardCollector constructor(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Any?>,
    private val items: MutableList<DisplayItem>,
    private val fragment: ArticleDetailFragment,
) {

    suspend fun invokeSuspend() {
        // repeatOnLifecycle starts collecting when the owner reaches state and cancels when it
        // drops below. It restarts on the next return to that state, and suspends the caller until
        // the owner is destroyed.
        owner.repeatOnLifecycle(state = state) {
            flow.collect(object : FlowCollector<Any?> {

                // Attaches the loaded content to the video card with the same id
                override suspend fun emit(value: Any?) {
                    // A null value is skipped, but a non-null value of another type throws here.
                    val response = value as DetailResponse?
                    if (response != null) {
                        // The card is left unchanged if the content is null, if mediaFiles is
                        // null, or if the list is empty.
                        if (response.content?.mediaFiles?.isEmpty() == false) {
                            // Only the first matching card is updated.
                            val cardIndex = items.indexOfFirst { card ->
                                card is VideoCardDTO && card.id == response.content!!.iid
                            }

                            if (cardIndex != -1) {
                                (items[cardIndex] as VideoCardDTO).content = response.content
                                fragment.recyclerAdapter.adapter.update(newItems = items)
                            }
                        }
                    }
                }

            })
        }
    }

}
