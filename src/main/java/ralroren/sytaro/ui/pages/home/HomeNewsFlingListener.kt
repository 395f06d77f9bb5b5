package ralroren.sytaro.ui.pages.home

import androidx.recyclerview.widget.RecyclerView
import ralroren.sytaro.databinding.FragmentHomeBinding

/**
 * Fling handler for news recycler view to pass fling to parent.
 */
class HomeNewsFlingListener(
    private val binding: FragmentHomeBinding
) : RecyclerView.OnFlingListener() {
    /**
     * Forwards the fling to nested-scrolling parents of the news list so the outer page can keep
     * scrolling.
     */
    override fun onFling(velocityX: Int, velocityY: Int): Boolean {
        binding.homeRecyclerViewNews.dispatchNestedFling(
            velocityX.toFloat(),
            velocityY.toFloat(),
            false
        )
        // Returning false leaves the fling unhandled, so the list also flings on its own.
        return false
    }
}
