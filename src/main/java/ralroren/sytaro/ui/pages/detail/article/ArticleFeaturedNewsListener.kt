/*
 * Handles taps in an article's featured-news block. Tapping a single item opens the detail screen
 * with simplified copies of the tapped item and of every item. The show-all action switches the
 * activity's bottom navigation tab instead.
 */
package ralroren.sytaro.ui.pages.detail.article

import android.os.Bundle
import android.os.Parcelable
import ralroren.sytaro.R
import ralroren.sytaro.data.response.dataclasses.Content
import ralroren.sytaro.data.utils.simplifyContent
import ralroren.sytaro.ui.pages.mainactivity.MainActivity
import ralroren.listeners.OnFeaturedNewsClickListener

class ArticleFeaturedNewsListener(private val articleFragment: ArticleDetailFragment) :
    OnFeaturedNewsClickListener {
    override fun onNewsClicked(current: Content?, allItems: List<Content>) {
        val bundle = Bundle()
        // Requires a non-null current item. Each simplifyContent result is cast to Parcelable so
        // it can be put into the bundle.
        bundle.putParcelable("current", current!!.simplifyContent() as Parcelable)
        val items = ArrayList<Parcelable>()
        for (content in allItems) {
            items.add(content.simplifyContent() as Parcelable)
        }
        bundle.putParcelableArrayList("items", items)
        articleFragment.navigate(R.id.detailFragment, bundle)
    }

    override fun onShowAllFeaturedNewsClicked() {
        (articleFragment.requireActivity() as MainActivity).setBottomNavigationItem(R.id.notificationFragment)
    }
}
