/*
 * Turns author card events into actions on the owning HomeFragment: a share call builds a full web
 * address and hands it to the fragment, and a card click packs the tapped content and a slimmed
 * list of its siblings into a Bundle before navigating to the detail screen.
 */
package ralroren.sytaro.ui.pages.home

import android.os.Bundle
import ralroren.sytaro.R
import ralroren.sytaro.data.response.dataclasses.Content
import ralroren.sytaro.data.utils.simplifyContent
import ralroren.sytaro.ui.pages.mainactivity.MainActivity
import ralroren.listeners.OnAuthorCardClickListener

/**
 * Handles author card interactions such as share and navigation to detail.
 */
class AuthorCardListener(
    private val homeFragment: HomeFragment
) : OnAuthorCardClickListener {
    override fun onShareClicked(url: String?) {
        if (!url.isNullOrEmpty()) {
            // The url is appended unchanged to a fixed site prefix, so a path such as /a/b yields
            // the full address; null or empty urls share nothing.
            homeFragment.shareUrl("https://www.news.example$url")
        }
    }

    override fun onShowAllAuthorsClicked() = Unit

    override fun onCardItemClicked(
        id: String,
        image: String,
        name: String,
        items: List<String>,
        url: String,
        isNavigateToProfile: Boolean,
        content: Content?,
        contentList: List<Content>?
    ) {
        val bundle = Bundle().apply {
            putBoolean("isAuthor", true)
            // The non-null assertion makes a non-null content a precondition of every card click.
            putParcelable(
                "current",
                content!!.simplifyContent()
            )
            putParcelableArrayList(
                "items",
                contentList
                    ?.map {
                        // Each sibling keeps only its id and url; a null list is stored as null.
                        Content(
                            id = it.id,
                            url = it.url
                        )
                    }
                    ?.let { ArrayList(it) }
            )
        }
        (homeFragment.requireActivity() as MainActivity).isFromHomePage = "1"
        homeFragment.navigate(R.id.detailFragment, bundle)
    }
}
