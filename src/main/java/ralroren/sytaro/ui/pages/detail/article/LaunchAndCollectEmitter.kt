/*
 * Applies each detail response from the article flow to the fragment. It stores the content, its
 * article model and its media files, loads the body into the web view as base64, records the url
 * on the activity and saves the content to recently seen news.
 */
package ralroren.sytaro.ui.pages.detail.article

import ralroren.sytaro.core.utils.contentToBase64
import ralroren.sytaro.data.response.newsdetail.DetailResponse
import ralroren.sytaro.data.utils.convertToArticleModel
import ralroren.sytaro.ui.pages.mainactivity.MainActivity
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class LaunchAndCollectEmitter<T : Any>(private val articleFragment: ArticleDetailFragment) :
    FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A null emission is ignored, while a non-null value of any other type throws on this
        // cast.
        val uiState: DetailResponse? = value as DetailResponse?
        uiState?.let { detailResponse ->
            articleFragment.fetchedContent = detailResponse.content
            articleFragment.articleModel = detailResponse.content?.convertToArticleModel()
            articleFragment.mediaFiles = detailResponse.content?.mediaFiles
            if (articleFragment.articleModel != null) {
                // The web view is set up only when contentToBase64 returns non-null.
                articleFragment.contentToBase64(
                    articleFragment.articleModel!!.text,
                    articleFragment.articleModel!!.id
                )
                    ?.let { base64 ->
                        articleFragment.setupWebView(base64)
                    }
                (articleFragment.requireActivity() as MainActivity).previousUrl = articleFragment.articleModel?.url ?: ""
                articleFragment.saveToLastSeenNews(detailResponse.content!!)
            }
        }
    }
}
