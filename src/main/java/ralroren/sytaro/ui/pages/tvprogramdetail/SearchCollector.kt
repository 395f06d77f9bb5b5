/*
 * Turns each search response into the fragment's program video list and its two featured video
 * slots. A null response or a missing list becomes an empty list, which still resets the recycler
 * view while the featured slots keep their earlier content.
 */
package ralroren.sytaro.ui.pages.tvprogramdetail

import ralroren.sytaro.data.response.searchdataclasses.SearchResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class SearchCollector(
    private val scope: CoroutineScope,
    private val fragment: TvProgramDetailFragment
) : FlowCollector<SearchResponse?> {
    override suspend fun emit(value: SearchResponse?) {
        value?.textSearch?.list.orEmpty().let { list ->
            fragment.setupProgramVideosRecyclerView(list)
            // The first two results fill the featured video views
            value?.let {
                if (list.isNotEmpty()) {
                    fragment.firstContent = list[0]
                    fragment.updateFirstVideoView(fragment.firstContent)
                }
                // A single result fills only the first slot. For example, a list of size 1 sets
                // firstContent and leaves secondContent unchanged.
                if (list.size > 1) {
                    fragment.secondContent = list[1]
                    fragment.updateSecondVideoView(fragment.secondContent)
                }
            }
        }
    }

}
