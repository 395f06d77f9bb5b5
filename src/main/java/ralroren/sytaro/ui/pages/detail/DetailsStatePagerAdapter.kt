/*
 * Turns a list of content items into detail pages for a view pager, one page per item. getItem
 * picks the page fragment from the item's contentType, passes the item in its arguments and
 * notifies detailSelectListener. The state adapter saves the state of pages that scroll away, and
 * with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page in view is resumed.
 */
package ralroren.sytaro.ui.pages.detail

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import ralroren.sytaro.data.response.dataclasses.Content
import ralroren.sytaro.ui.pages.detail.article.ArticleDetailFragment
import ralroren.sytaro.ui.pages.detail.column.ColumnDetailFragment
import ralroren.sytaro.ui.pages.detail.gallery.GalleryDetailFragment
import ralroren.sytaro.ui.pages.detail.recipe.RecipeDetailFragment
import ralroren.listeners.OnAuthorDetailPageScrolled
import javax.inject.Inject

class DetailsStatePagerAdapter @Inject constructor(
    fragmentManager: FragmentManager,
    var detailList: List<Content>,
    var pageScrolledListener: OnAuthorDetailPageScrolled?
    ) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Read live from detailList, so after the list is replaced the pager must be told of the
     * change before it asks for pages again.
     */
    override fun getCount(): Int = detailList.size
    /**
     * Set after construction; while it is null, page creation simply skips the notice.
     */
    var detailSelectListener: DetailSelectListener? = null

    /**
     * Builds a new fragment on each call and keeps no reference to it. The item always travels in
     * arguments under "model".
     */
    override fun getItem(position: Int): Fragment {
        // Fires whenever a page is built, which can be a neighbour prepared off screen rather than
        // the page being viewed.
        detailSelectListener?.detailSelected(detailList[position])
        // Example: "NewsVideo" and "Article" give an article page, and an unmatched type such as
        // "Video" falls to the else branch, which also gives an article page.
        return when (detailList[position].contentType) {
            "NewsVideo", "Article" -> {

                ArticleDetailFragment().apply {
                    // Only article pages, including the fallback, receive pageScrolledListener. A
                    // field set this way is not restored when the fragment is recreated from saved
                    // state, unlike arguments.
                    pageScrolledListener = this@DetailsStatePagerAdapter.pageScrolledListener
                    arguments = Bundle().apply {
                        putParcelable("model", detailList[position])
                    }
                }
            }
            "PhotoGallery" -> {
                GalleryDetailFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("model", detailList[position])
                    }
                }
            }
            "Recipe" -> {
                RecipeDetailFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("model", detailList[position])
                    }

                }
            }
            "Column" -> {
                ColumnDetailFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("model", detailList[position])
                    }
                }
            }
            else ->{
                ArticleDetailFragment().apply {
                    pageScrolledListener = this@DetailsStatePagerAdapter.pageScrolledListener
                    arguments = Bundle().apply {
                        putParcelable("model", detailList[position])
                    }
                }
            }
        }
    }
}
