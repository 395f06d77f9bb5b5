/*
 * Builds the detail pages for a ViewPager2, one fragment per Content item in detailList. The
 * fragment class comes from isAuthor and the item's contentType. Each new fragment gets the views,
 * pager and scroll listener held on the adapter, so these must be assigned before the pager asks
 * for pages. Every createFragment call overwrites fragment and selectedIndex, so both describe the
 * page built last, which backPressed and refresh act on. getCurrentPageShareEventModel finds the
 * page actually on screen by its tag.
 */
package ralroren.sytaro.ui.pages.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import ralroren.sytaro.core.utils.setFragment
import ralroren.sytaro.data.dtos.ShareEventModel
import ralroren.sytaro.data.response.dataclasses.Content
import ralroren.sytaro.ui.pages.detail.article.ArticleDetailFragment
import ralroren.sytaro.ui.pages.detail.column.ColumnDetailFragment
import ralroren.sytaro.ui.pages.detail.gallery.GalleryDetailFragment
import ralroren.sytaro.ui.pages.detail.recipe.RecipeDetailFragment
import ralroren.listeners.OnAuthorDetailPageScrolled
import javax.inject.Inject

class DetailsPagerAdapter @Inject constructor(
    private val fragmentActivity: FragmentActivity,
    var detailList: List<Content>,
    var pageScrolledListener: OnAuthorDetailPageScrolled?,
) : FragmentStateAdapter(fragmentActivity) {
    /**
     * Set by createFragment to the page it built most recently; stays uninitialised until the
     * first call, which is why every use checks isInitialized first.
     */
    lateinit var fragment: Fragment
    /**
     * Position of the page built last, not necessarily the one being shown.
     */
    var selectedIndex = 0
    var isAuthor = false
    var indicatorView: View? = null
    var actionbarView: View? = null
    var viewPager: ViewPager2? = null
    var detailSelectListener: DetailSelectListener? = null
    override fun getItemCount(): Int = detailList.size
    /**
     * Pauses the last built fragment; does nothing before any page has been created.
     */
    fun backPressed() {
        if (this::fragment.isInitialized) {
            fragment.onPause()
        }
    }

    /**
     * Re-runs onResume only when the last built page is a ColumnDetailFragment; other page types
     * are left alone.
     */
    fun refresh() {
        if (this::fragment.isInitialized) {
            if (fragment is ColumnDetailFragment) {
                (fragment as ColumnDetailFragment).onResume()
            }
        }
    }

    override fun createFragment(position: Int): Fragment {
        // Fires for every item whose page is built, not only the page that ends up on screen.
        detailSelectListener?.detailSelected(detailList[position])
        // In author mode contentType is ignored and every page becomes a ColumnDetailFragment.
        if (isAuthor) {
            val bundle = Bundle()
            // Every branch puts the item under the key "model" and returns whatever setFragment
            // gives back for the bundle and the new fragment.
            bundle.putParcelable("model", detailList[position])
            fragment = ColumnDetailFragment().apply {
                setPageScrolledListener(this@DetailsPagerAdapter.pageScrolledListener)
                setIndicatorView(this@DetailsPagerAdapter.indicatorView)
            }
            selectedIndex = position

            return setFragment(bundle, fragment)
        } else {
            // "NewsVideo" and "Article" map to the article page, "PhotoGallery" to gallery,
            // "Recipe" to recipe and "Column" to column. An unlisted type such as "Podcast"
            // reaches the else branch and also gets an article page.
            return when (detailList[position].contentType) {
                "NewsVideo", "Article" -> {
                    val bundle = Bundle()
                    bundle.putParcelable("model", detailList[position])
                    fragment = ArticleDetailFragment().apply {
                        indicatorView = this@DetailsPagerAdapter.indicatorView
                        actionbarView = this@DetailsPagerAdapter.actionbarView
                        viewPager = this@DetailsPagerAdapter.viewPager
                        pageScrolledListener = this@DetailsPagerAdapter.pageScrolledListener
                    }
                    selectedIndex = position

                    setFragment(bundle, fragment)
                }

                "PhotoGallery" -> {
                    val bundle = Bundle()
                    bundle.putParcelable("model", detailList[position])
                    // Gallery pages receive only the listener and the indicator view, with no
                    // actionbar view or pager.
                    fragment = GalleryDetailFragment().apply {
                        pageScrolledListener = this@DetailsPagerAdapter.pageScrolledListener
                        indicatorView = this@DetailsPagerAdapter.indicatorView
                    }
                    selectedIndex = position

                    setFragment(bundle, fragment)
                }

                "Recipe" -> {
                    val bundle = Bundle()
                    bundle.putParcelable("model", detailList[position])
                    fragment = RecipeDetailFragment().apply {
                        pageScrolledListener = this@DetailsPagerAdapter.pageScrolledListener
                        indicatorView = this@DetailsPagerAdapter.indicatorView
                        actionbarView = this@DetailsPagerAdapter.actionbarView
                        viewPager = this@DetailsPagerAdapter.viewPager
                    }
                    selectedIndex = position

                    setFragment(bundle, fragment)
                }

                "Column" -> {
                    val bundle = Bundle()
                    bundle.putParcelable("model", detailList[position])
                    // Set up the same way as the author-mode page.
                    fragment = ColumnDetailFragment().apply {
                        setPageScrolledListener(this@DetailsPagerAdapter.pageScrolledListener)
                        setIndicatorView(this@DetailsPagerAdapter.indicatorView)
                    }
                    selectedIndex = position

                    setFragment(bundle, fragment)
                }

                else -> {
                    // Fallback page, configured the same as the "NewsVideo"/"Article" case.
                    val bundle = Bundle()
                    bundle.putParcelable("model", detailList[position])
                    fragment = ArticleDetailFragment().apply {
                        pageScrolledListener = this@DetailsPagerAdapter.pageScrolledListener
                        indicatorView = this@DetailsPagerAdapter.indicatorView
                        actionbarView = this@DetailsPagerAdapter.actionbarView
                        viewPager = this@DetailsPagerAdapter.viewPager
                    }
                    selectedIndex = position

                    setFragment(bundle, fragment)
                }
            }
        }
    }

    /**
     * Any exception in the lookup is printed and turned into null. This includes the !! on a
     * viewPager that has not been assigned yet.
     */
    fun getCurrentPageShareEventModel(): ShareEventModel? {
        return try {
            // The page on screen, which the pager tags "f" and its item id. The last created page
            // may be a neighbour.
            val fragment = fragmentActivity.supportFragmentManager.findFragmentByTag("f${getItemId(viewPager!!.currentItem)}")
            if (fragment != null) {
                // A share model is returned only while that fragment is both added and visible.
                // Any other state gives null.
                if (fragment.isVisible && fragment.isAdded) {
                    if (fragment is ColumnDetailFragment) {
                        fragment.getShareEventModel()
                    } else if (fragment is ArticleDetailFragment) {
                        fragment.getShareEventModel()
                    } else if (fragment is GalleryDetailFragment) {
                        fragment.getShareEventModel()
                    } else {
                        // RecipeDetailFragment and any other page type give no share model.
                        null
                    }
                } else {
                    null
                }
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


}
