/*
 * Forwards each fling on the news list to its nested-scrolling parent, then returns false so the
 * RecyclerView still flings itself.
 */
package ralroren.sytaro.ui.pages.category

import androidx.recyclerview.widget.RecyclerView

import ralroren.sytaro.databinding.FragmentCategoryBinding

class CategoryRecyclerFlingListener(private val binding: FragmentCategoryBinding)  : RecyclerView.OnFlingListener(){
    override fun onFling(velocityX: Int, velocityY: Int): Boolean {
        binding.categoryRecyclerViewNews.dispatchNestedFling(velocityX.toFloat(), velocityY.toFloat(),false)
        return false
    }

}
