/*
 * Hosts a horizontal RecyclerView of shorts and plays or pauses the video of the item at adapter
 * position 0, depending on whether the list is scrolled to its start. Each setData installs a new
 * adapter and layout manager and re-registers one shared scroll listener. Every scroll event then
 * runs playFirstVideoIfPossible. This class only ever starts position 0, and pauseFirstVideo lets
 * callers stop that video from outside.
 */
package ralroren.sytaro.ui.pages.shorts.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ralroren.sytaro.databinding.ItemShortsListBinding
import ralroren.sytaro.ui.pages.shorts.adapter.ShortsListAdapter
import ralroren.sytaro.ui.pages.shorts.data.ShortsListViewData
import ralroren.sytaro.ui.pages.shorts.util.HorizontalSpaceItemDecoration
import ralroren.sytaro.ui.pages.shorts.util.disallowParentInterceptTouchEvent
import ralroren.sytaro.ui.pages.shorts.util.firstVisibleItemPosition
import ralroren.sytaro.ui.pages.shorts.util.lastVisibleItemPosition

class ShortsListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {

    private val binding = ItemShortsListBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A single instance shared across setData calls; each onScrolled re-checks whether the first
     * item should play.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            playFirstVideoIfPossible()
        }
    }

    fun setData(data: ShortsListViewData) {
        binding.rvItems.apply {
            adapter = ShortsListAdapter(data)
            layoutManager =
                LinearLayoutManager(
                    context,
                    RecyclerView.HORIZONTAL,
                    false,
                )

            // Decorations stay on the RecyclerView when the adapter is replaced, so the spacing is
            // added only on the first setData and does not stack up.
            if (itemDecorationCount == 0) {
                addItemDecoration(HorizontalSpaceItemDecoration(context))
            }
        }

        binding.rvItems.disallowParentInterceptTouchEvent()

        // Removing before adding keeps exactly one registration of this listener, however many
        // times setData runs.
        binding.rvItems.removeOnScrollListener(scrollListener)
        binding.rvItems.addOnScrollListener(scrollListener)

    }

    fun playFirstVideoIfPossible(): Unit? {
        val rv = binding.rvItems
        // Returns null when position 0 has no bound holder, for example before layout or after it
        // was recycled off screen.
        val holder = binding.rvItems.findViewHolderForAdapterPosition(0)

        if (holder == null) {
            return null
        }

        // A holder of any other type turns both branches below into no-ops that return null.
        val shortsViewHolder = holder as? ShortsListAdapter.ShortViewHolder
        val firstVisibleItemPosition = rv.firstVisibleItemPosition
        val lastVisibleItemPosition = rv.lastVisibleItemPosition
        // For example, a visible range of 0..2 gives true and plays the video, while 1..3 gives
        // false and pauses it.
        val shouldPlayFirstVideo = lastVisibleItemPosition >= 0 && firstVisibleItemPosition <= 0
        return if (shouldPlayFirstVideo) {
            shortsViewHolder?.playVideo()
        } else {
            shortsViewHolder?.pauseVideo()
        }
    }

    fun pauseFirstVideo(): Unit? {
        val holder = binding.rvItems.findViewHolderForAdapterPosition(0)

        if (holder == null) {
            return null
        }

        val shortsViewHolder = holder as? ShortsListAdapter.ShortViewHolder
        return shortsViewHolder?.pauseVideo()
    }
}
