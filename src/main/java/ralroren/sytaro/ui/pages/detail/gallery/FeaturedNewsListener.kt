package ralroren.sytaro.ui.pages.detail.gallery

import android.os.Bundle
import android.os.Parcelable

import ralroren.sytaro.R
import ralroren.sytaro.data.response.dataclasses.Content
import ralroren.sytaro.data.utils.simplifyContent
import ralroren.sytaro.ui.pages.mainactivity.MainActivity
import ralroren.listeners.OnFeaturedNewsClickListener

/**
 * FeaturedNewsListener handles featured news click events.
 * Navigates to the detail page for the selected news or to the notifications tab to show all featured news.
 */
class FeaturedNewsListener(private val fragment: GalleryDetailFragment) : OnFeaturedNewsClickListener {
    override fun onNewsClicked(current: Content?, allItems: List<Content>) {
        val bundle = Bundle().apply {
            // A null current is stored as a null "current" argument. All items are simplified the
            // same way as current.
            putParcelable("current", current?.simplifyContent())
            putParcelableArrayList("items", ArrayList<Parcelable>().apply {
                addAll(allItems.map { it.simplifyContent() })
            })
        }
        fragment.navigate(R.id.detailFragment, bundle)
    }
    override fun onShowAllFeaturedNewsClicked() {
        // requireActivity throws if the fragment is detached. The cast throws unless the host is
        // MainActivity.
        val activity = fragment.requireActivity()
        (activity as MainActivity).setBottomNavigationItem(R.id.notificationFragment)
    }
}
