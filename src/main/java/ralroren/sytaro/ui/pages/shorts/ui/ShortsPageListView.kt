/*
 * Shows shorts in a vertical ViewPager2 and plays the video of the current page. setData builds a
 * new adapter, positions the pager and registers a page-change callback that calls
 * playCurrentVideo on each scroll step. playCurrentVideo plays the current item, resets the other
 * visible ones and calls addThumb on the next page. The adapter's played callback goes to
 * sendAnalyticsData, which uses mTempLastPlayedContentId to send the screen and video events once
 * per run of the same id.
 */
package ralroren.sytaro.ui.pages.shorts.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.tortaren.dmpclient.requests.VideoEvent
import ralroren.sytaro.core.utils.DateUtils
import ralroren.sytaro.databinding.ItemShortsPageListBinding
import ralroren.sytaro.helper.LogScreenModel
import ralroren.sytaro.managers.AnalyticsManager
import ralroren.sytaro.ui.pages.shorts.adapter.ShortPageListAdapter
import ralroren.sytaro.ui.pages.shorts.data.ShortsPageListViewData
import ralroren.sytaro.ui.pages.shorts.mapper.ShortsPageViewData
import ralroren.sytaro.ui.pages.shorts.util.layoutManager
import ralroren.sytaro.ui.pages.shorts.util.recyclerView

class ShortsPageListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context,attrs, defStyleAttr) {

    private val binding = ItemShortsPageListBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Id of the last short reported; replaying the same short in a row is not re-sent, but
     * returning to an earlier short after a different one is.
     */
    private var mTempLastPlayedContentId: String?= null
    fun setData(data: ShortsPageListViewData, pos: Int) {

        // Runs before the new adapter is installed below, so it only reaches holders the pager
        // already has; the page callback handles scrolling after that.
        if (pos == 0) {
            playCurrentVideo()
        }

        binding.vpItems.apply {
            val shortPageListAdapter = ShortPageListAdapter(data, this)
            shortPageListAdapter.onShortPlayedListener = {
                sendAnalyticsData(it)
            }
            adapter = shortPageListAdapter
            orientation = ViewPager2.ORIENTATION_VERTICAL
            clipToPadding = false
            // With clipToPadding false, pages can draw into the 200-pixel bottom padding;
            // offscreenPageLimit 2 keeps neighbouring pages bound, so their holders can be looked
            // up.
            setPadding(0, 0, 0, 200)
            offscreenPageLimit = 2
            currentItem = pos
        }

        binding.vpItems.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // Called on each scroll step, so play and reset are re-evaluated while the page
                // moves and currentItem changes.
                playCurrentVideo()
            }

        })

    }

    fun playCurrentVideo() {
        binding.vpItems.layoutManager
            .run {
                val start = findFirstVisibleItemPosition()
                val end = findLastVisibleItemPosition()
                (start..end).forEach { i ->
                    val holder = binding.vpItems.recyclerView.findViewHolderForAdapterPosition(i)
                    val shortsViewHolder = holder as? ShortPageListAdapter.ShortViewHolder

                    if (i == binding.vpItems.currentItem) {
                        shortsViewHolder?.playVideo()
                    } else {
                        shortsViewHolder?.resetVideo()
                    }
                }
            }
        // Targets the page after the current one; past the last item no holder is found and
        // nothing happens.
        addThumb(binding.vpItems.currentItem + 1)
    }

    fun addThumb(position: Int) {
        val holder = binding.vpItems.recyclerView.findViewHolderForAdapterPosition(position)
        val shortsViewHolder = holder as? ShortPageListAdapter.ShortViewHolder

        shortsViewHolder?.addThumb()
    }

    fun sendAnalyticsData(shortData: ShortsPageViewData) {
        // The comparison also matches null, and the field starts as null, so a first short whose
        // id is null is never reported.
        if (mTempLastPlayedContentId == shortData.id) {
            return
        }
        mTempLastPlayedContentId = shortData.id

        val shortTitle = shortData.name

        // A missing url or id becomes an empty string in the screen event.
        val model = LogScreenModel(
            url = shortData.videoSourceData?.url ?: "",
            contentType = "shorts",
            newsTitle = shortTitle,
            newsType = "shorts",
            iid = shortData.id ?: ""
        )
        AnalyticsManager.getInstance().sendNewsTypeEvent(model, "Shorts")

        // Uses the name as the label, converts duration to Int and startDate through DateUtils,
        // and always sets videoLiveStream to 0.
        val videoEventData = VideoEvent(
            videoIdentifier = shortData.id,
            videoLabel = shortData.name,
            videoPosterUrl = shortData.imageUrl ?: "",
            videoPublishedDate = DateUtils.getPublishDateAsTimeStamp(shortData.startDate),
            videoDuration = shortData.duration.toInt(),
            videoLiveStream = 0
        )
        AnalyticsManager.getInstance().sendVideoEvent(videoEventData)
    }

}
