package ralroren.sytaro.ui.pages.detail.gallery

import ralroren.sytaro.data.response.newsdetail.DetailResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects detail responses from a Flow and emits them to the fragment.
 */
suspend fun CoroutineScope.collectResponses(responses: Flow<DetailResponse?>, fragment: GalleryDetailFragment) {
    // collect suspends until the flow completes or this scope is cancelled.
    responses.collect(ResponseCollector<DetailResponse>(this, fragment))
}
