/*
 * Turns home card taps into navigation on the given fragment: tags open the tag page, shares send
 * an absolute URL, and cards open a web view or the detail page. Detail navigation bundles the
 * simplified tapped content with a list to page through, taken from one of three sources.
 */
package ralroren.sytaro.ui.pages.home

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import ralroren.sytaro.R
import ralroren.sytaro.core.enums.IxNames
import ralroren.sytaro.data.response.dataclasses.Content
import ralroren.sytaro.data.utils.simplifyContent
import ralroren.sytaro.ui.pages.mainactivity.MainActivity
import ralroren.listeners.OnCardItemsClickListener

class CardItemsClickHandler(
    private val fragment: HomeFragment,
    private val feedNewsItems: List<Content>,
) : OnCardItemsClickListener {
    override fun onTagClicked(tag: String?) {
        val bundle = Bundle()
        bundle.putString("etiket", tag)
        fragment.navigate(R.id.EtiketFragment, bundle)
    }

    override fun onShareClicked(url: String?) {
        // Null or empty paths share nothing; otherwise the relative path is appended to a fixed
        // site prefix.
        if (!url.isNullOrEmpty()) {
            fragment.shareUrl("https://www.newsportal.example${url}")
        }
    }

    override fun onBookmarkClicked() {
        Toast.makeText(fragment.requireContext(), "bookmark clicked", Toast.LENGTH_SHORT).show()
    }

    override fun onCardClicked(type: String?, content: Content, dataList: List<Content>) {
        // Cards with a non-empty path open in the web view; only pathless cards reach the detail
        // page.
        if (content.pathUrl?.isNotEmpty() == true) {
            fragment.navigate(R.id.action_homeFragment_to_webViewFragment, bundleOf("url" to content.pathUrl))
        } else {
            val bundle = Bundle()
            bundle.putParcelable("current", content.simplifyContent())
            val activity = fragment.requireActivity()
            val mainActivity = activity as MainActivity
            mainActivity.isFromHomePage = "1"
            // Once loading has gone past the first position, all loaded content is sent, including
            // items with a path. Otherwise feed-news cards use this handler's feed list and other
            // cards use the passed list, both without items that have a path, and an empty passed
            // list adds no items entry.
            if (fragment.lastLoadedPosition > 0) {
                val listContent = ArrayList<Content>()
                val simplifiedContentList = fragment.listOfAllContent.map { it.simplifyContent() }
                listContent.addAll(simplifiedContentList)
                bundle.putParcelableArrayList("items", listContent)
            } else {
            if(type == IxNames.AppFeedNews.value) {

                val listContent = feedNewsItems.filter { it.pathUrl.isNullOrEmpty() }.map { it.simplifyContent() }

                bundle.putParcelableArrayList("items", ArrayList(listContent))
            } else if(dataList.isNotEmpty()){
                val listContent = dataList.filter { it.pathUrl.isNullOrEmpty() }.map { it.simplifyContent() }
                bundle.putParcelableArrayList("items", ArrayList(listContent))
            }
        }
            fragment.navigate(R.id.action_homeFragment_to_detailFragment, bundle)
        }

    }

    override fun onVideoClicked(inflateView: View, content: Content) {
    }

}
