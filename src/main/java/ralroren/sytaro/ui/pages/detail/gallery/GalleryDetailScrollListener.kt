/*
 * Reacts to scrolling of the gallery detail list by setting the fragment's top-of-page state,
 * starting and pausing embedded players, tracking the furthest image seen and reporting
 * scroll-depth milestones. The caller-owned firstItemTop holder keeps the first measured top
 * offset as the baseline for later calls. Every other piece of state it writes lives on the
 * fragment: lastSeenImageIndex only grows, and each numbers slot goes from 0 to 1 once its
 * milestone is sent.
 */
package ralroren.sytaro.ui.pages.detail.gallery

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import sytaro.mobil.component.R

import com.tortaren.dmpclient.DMP
import com.dailymotion.android.player.sdk.PlayerWebView

import ralroren.sytaro.core.utils.orElse
import ralroren.sytaro.core.utils.show
import ralroren.ui.model.GalleryImageDTO
import ralroren.ui.model.GalleryVideoDTO
import ralroren.ui.model.VideoCardDTO

import android.widget.LinearLayout

import kotlin.jvm.internal.Ref

/**
 * RecyclerView scroll listener for GalleryDetailFragment.
 * Handles scroll events, analytics, and visibility logic.
 */
class GalleryDetailScrollListener(
    private val firstItemTop: Ref.ObjectRef<Int?>,
    private val fragment: GalleryDetailFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> { /* No action */ }
            RecyclerView.SCROLL_STATE_DRAGGING -> println("SCROLL_STATE_TOUCH_SCROLL")
            RecyclerView.SCROLL_STATE_SETTLING -> println("SCROLL_STATE_FLING")
        }
    }
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = (recyclerView.layoutManager as LinearLayoutManager?)
        val firstVisibleItemPosition = layoutManager?.findFirstVisibleItemPosition().orElse()
        val lastVisibleItemPosition = layoutManager?.findLastVisibleItemPosition().orElse()
        val top = layoutManager?.findViewByPosition(firstVisibleItemPosition)?.top
        // The baseline is taken on the first callback and is kept afterwards; it is only taken
        // again if the first measured top was null.
        if (firstItemTop.element == null) firstItemTop.element = top
        // Between the baseline and 200 px above it nothing changes, which gives hysteresis: with a
        // baseline of 0, a top of -150 keeps the last state, while -250 reports pageOnTop(false).
        if (top == firstItemTop.element && firstVisibleItemPosition == 0) {
            fragment.indicatorView?.show()
            fragment.pageScrolledListener?.pageOnTop(true)
        } else if (top.orElse() < firstItemTop.element.orElse() - 200) {
            fragment.indicatorView?.show()
            fragment.pageScrolledListener?.pageOnTop(false)
        }
        // If the last visible item is a video card, its player is told to start playing when
        // ready.
        if (fragment.recyclerAdapter._adapter.items.getOrNull(lastVisibleItemPosition) is VideoCardDTO) {
            val cl = layoutManager?.findViewByPosition(lastVisibleItemPosition) as ConstraintLayout
            cl.findViewById<PlayerWebView>(R.id.content_card_dailymotion).playWhenReady = true
        }
        // These are the same range bounds as above, read again from the layout manager.
        val startIndex = layoutManager?.findFirstVisibleItemPosition().orElse()
        val endIndex = layoutManager?.findLastVisibleItemPosition().orElse()
        val items = fragment.recyclerAdapter._adapter.items
        val videoPositions = items.withIndex().filter { it.value is GalleryVideoDTO }.map { it.index }
        for (index in videoPositions) {
            // Only players whose views are still laid out but outside the visible range are
            // paused.
            if (!(startIndex <= index && index <= endIndex) && layoutManager?.findViewByPosition(index) != null) {
                val yourView = layoutManager?.findViewByPosition(index) as LinearLayout
                yourView.findViewById<PlayerWebView>(R.id.content_card_dailymotion)?.pause()
            }
        }
        // The position in this images-only list gives the ordinal of each image among the gallery
        // images.
        val images = items.filter { it is GalleryImageDTO }
        items.forEachIndexed { itemIndex, item ->
            val viewHolder = layoutManager?.findViewByPosition(itemIndex)
            if (startIndex <= itemIndex && itemIndex <= endIndex && viewHolder != null && items.getOrNull(itemIndex) is GalleryImageDTO) {
                // indexOf returns the first equal element, so equal duplicate images map to the
                // first one's ordinal.
                val imageIndex = images.indexOf(item)
                if (imageIndex > fragment.lastSeenImageIndex) {
                    fragment.lastSeenImageIndex = imageIndex
                }
            }
        }
        val currentProgress = recyclerView.computeVerticalScrollOffset()
        val rangeOfPage = recyclerView.computeVerticalScrollExtent()
        val totalProgress = recyclerView.computeVerticalScrollRange()
        // Percentage of the scrollable distance covered. For example, an offset of 600 with a
        // range of 2000 and an extent of 800 gives 600*100/1200 = 50.
        val percentage = (((currentProgress * 100.0f) / (totalProgress - rangeOfPage)).toInt())
        // Values below 25 send nothing. A single jump from 10 to 80 sends only the 75 milestone,
        // so the 25 and 50 slots stay unsent until the list passes through those ranges.
        when(percentage) {
            in 25..49 -> if (fragment.numbers[0].toInt() == 0) {
                DMP.scrollPosition(25)
                fragment.numbers[0] = 1
            }
            in 50..74 -> if (fragment.numbers[1].toInt() == 0) {
                DMP.scrollPosition(50)
                fragment.numbers[1] = 1
            }
            in 75..99 -> if (fragment.numbers[2].toInt() == 0) {
                DMP.scrollPosition(75)
                fragment.numbers[2] = 1
            }
            100 -> if (fragment.numbers[3].toInt() == 0) {
                DMP.scrollPosition(100)
                fragment.numbers[3] = 1
            }
        }
    }
}
