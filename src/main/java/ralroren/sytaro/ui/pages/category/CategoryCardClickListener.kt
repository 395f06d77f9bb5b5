/*
 * Handles clicks on category cards by passing each action back to the CategoryFragment. Tag and
 * card clicks navigate with a Bundle. Share clicks turn a relative path into a full link. Cards
 * whose simplified type is "Live" switch MainActivity's bottom navigation instead of opening the
 * detail page. Toasts and activity lookups go through the fragment, so it must still be attached
 * when a click arrives.
 */
package ralroren.sytaro.ui.pages.category

import android.os.Bundle
import android.view.View
import android.widget.Toast
import ralroren.sytaro.R
import ralroren.sytaro.data.response.dataclasses.Content
import ralroren.sytaro.data.utils.simplifyContent
import ralroren.sytaro.ui.pages.mainactivity.MainActivity
import ralroren.listeners.OnCardItemsClickListener

class CategoryCardClickListener(private val fragment: CategoryFragment) : OnCardItemsClickListener {
    override fun onTagClicked(tag: String?) {
        val bundle = Bundle()
        // The tag page reads this value under the key "etiket". A null tag is stored as null.
        bundle.putString("etiket", tag)

        fragment.navigate(R.id.EtiketFragment, bundle)
    }

    override fun onShareClicked(url: String?) {
        val baseUrl = "https://www.newsportal.example"
        // A null or empty url is ignored. Otherwise the relative path is appended to the fixed
        // base, so "/a/1" becomes base + "/a/1".
        if (!url.isNullOrEmpty()) fragment.shareUrl(baseUrl + url)
    }

    override fun onBookmarkClicked() {
        Toast.makeText(fragment.requireContext(), "bookmark clicked", Toast.LENGTH_SHORT).show()
    }

    override fun onVideoClicked(view: View, content: Content) {
        TODO("Not yet implemented")
    }

    override fun onCardClicked(type: String?, content: Content, listOfContents: List<Content>) {
        // This shadows the parameter, so the type check and the "current" entry both use the
        // simplified copy.
        val content = content.simplifyContent()
        if (content.contentType == "Live") {
            // The cast fails if the fragment is not attached to a MainActivity.
            val mainActivity = fragment.activity as MainActivity
            mainActivity.setBottomNavigationItem(R.id.liveBroadcastFragment)
        } else {
            var bundle = Bundle()
            bundle.putParcelable("current", content)

            // "items" is filled with simplified copies of every entry in
            // fragment.listOfAllContent. It is only added when the clicked list is non-empty.
            if (listOfContents.isNotEmpty()) {
                val arrayList = ArrayList<Content>()
                fragment.listOfAllContent.map {
                    arrayList.add(it.simplifyContent())
                }
                bundle.putParcelableArrayList("items", arrayList)
            }

            fragment.navigate(
                R.id.action_categoryFragment_to_detailFragment,
                bundle
            )
        }
    }
}
