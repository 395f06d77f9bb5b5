package ralroren.listeners

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import ralroren.sytaro.core.ui.recyclerview.DisplayItem

/** A detail page in a pager tells its host whether it is scrolled to its top or bottom. */
interface OnAuthorDetailPageScrolled {
    fun pageOnTop(isPageOnTop: Boolean)
    fun pageOnBottom(isPageOnBottom: Boolean, recyclerView: RecyclerView, dx: Int, dy: Int)
    fun pageOnBottom(isPageOnBottom: Boolean, recyclerView: NestedScrollView, dx: Int, dy: Int)
    fun onPageScrolled(items: List<DisplayItem>) {}
}
