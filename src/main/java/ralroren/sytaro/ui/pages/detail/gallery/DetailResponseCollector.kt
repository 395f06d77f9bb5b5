/*
 * Turns each detail response into the fragment's gallery model. When a model results, its text is
 * rendered as base64 HTML in the web view, and the content is saved as last seen.
 */
package ralroren.sytaro.ui.pages.detail.gallery

import ralroren.sytaro.core.utils.contentToBase64
import ralroren.sytaro.data.response.newsdetail.DetailResponse
import ralroren.sytaro.data.utils.convertToNewsPhotoGalleryModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class DetailResponseCollector(
    private val scope: CoroutineScope,
    private val fragment: GalleryDetailFragment
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (value as DetailResponse?)?.let {
            (fragment::galleryModel.set(it.content?.convertToNewsPhotoGalleryModel()))
            if (fragment.galleryModel != null) {
                fragment.contentToBase64(fragment.galleryModel?.text, fragment.galleryModel?.id)
                    ?.let { html -> fragment.setupWebView(html) }
                // This runs only after a model was produced from the content.
                fragment.saveToLastSeenNews(it.content!!)
            }
            // The loading progress is hidden for every non-null response, even when no model
            // results.
            fragment.hideLoadingProgress()
        }
    }

}
