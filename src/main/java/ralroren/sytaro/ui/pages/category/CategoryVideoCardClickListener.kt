/*
 * Card listener for video cards, where only share and video clicks act. A video click stores the
 * clicked view and content on the fragment, then requests the news detail. When that detail
 * arrives as a Success state, the collector uses the stored pair to play the video.
 */
package ralroren.sytaro.ui.pages.category

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import ralroren.sytaro.data.response.dataclasses.Content
import ralroren.listeners.OnCardItemsClickListener

class CategoryVideoCardClickListener(private val fragment: CategoryFragment) : OnCardItemsClickListener {
    override fun onTagClicked(tag: String?) {
        // Do nothing
    }

    override fun onShareClicked(url: String?) {
        val baseUrl = "https://www.newsportal.example"
        if (!url.isNullOrEmpty()) fragment.shareUrl(baseUrl + url)
    }

    override fun onBookmarkClicked() {

    }

    override fun onVideoClicked(view: View, content: Content) {
        // The cast fails unless the clicked view is a ConstraintLayout.
        fragment.clickedVideoViewForPlay = view as ConstraintLayout
        fragment.clickedVideoContent = content

        // content.id must be non-null here, or this throws.
        fragment.viewModel.fetchNewsDetail(content.id!!)
    }

    override fun onCardClicked(type: String?, content: Content, listOfContents: List<Content>) {
        // Do nothing
    }
}
