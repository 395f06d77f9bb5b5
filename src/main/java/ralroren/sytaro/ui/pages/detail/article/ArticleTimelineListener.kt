/*
 * Answers timeline card actions: read-more opens either a web view or the in-app detail screen,
 * share sends an absolute link, and video requests go to the view model's timeline video fetch.
 */
package ralroren.sytaro.ui.pages.detail.article

import androidx.core.os.bundleOf
import ralroren.sytaro.R
import ralroren.sytaro.core.utils.TimelineListener
import ralroren.sytaro.data.response.dataclasses.Content

class ArticleTimelineListener(private val articleFragment: ArticleDetailFragment) :
    TimelineListener {
    override fun readMoreClicked(url: String, contentType: String, id: String, title: String) {
        if (url.contains("https://"))
            articleFragment.navigate(R.id.webViewFragment, bundleOf("url" to url))
        else articleFragment.navigate(R.id.detailFragment, bundleOf("current" to Content(contentType = contentType, url = url, id = id, title = title)))
    }

    override fun shareClicked(url: String) {
        // Relative paths are shared as absolute links on the site host
        if (url.contains("https://"))
            articleFragment.shareUrl(url, articleFragment.getShareEventModel())
        else articleFragment.shareUrl("https://www.newsportal.example$url", articleFragment.getShareEventModel())
    }

    override fun videoRequest(id: String) {
        articleFragment.articleDetailViewModel.fetchTimelineVideoUrl(id)
    }
}
