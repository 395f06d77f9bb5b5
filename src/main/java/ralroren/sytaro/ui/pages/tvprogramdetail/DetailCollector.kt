/*
 * Applies each detail response to the TV program fragment. It updates the header, stores the
 * content URL, starts a list fetch keyed by ixName and then sets up ads. A null response, or one
 * without content, changes nothing.
 */
package ralroren.sytaro.ui.pages.tvprogramdetail

import ralroren.sytaro.data.response.newsdetail.DetailResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class DetailCollector(
    private val scope: CoroutineScope,
    private val fragment: TvProgramDetailFragment
) : FlowCollector<DetailResponse?> {
    override suspend fun emit(value: DetailResponse?) {
        value?.let { response ->
            response.content?.let { content ->
                fragment.updateHeaderView(content)
                fragment.contentUrl = content.url.toString()
                // When ixName is null the list fetch is skipped, but ads are still set up on the
                // next line.
                content.ixName?.let { ixName -> fragment.viewModel.fetchTvProgramDetailListData(ixName) }
                fragment.setupAds(response)
            }
        }
    }

}
