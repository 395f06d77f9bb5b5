package ralroren.sytaro.ui.pages.detail.gallery

import com.tortaren.dmpclient.requests.VideoEvent

import ralroren.sytaro.core.utils.VideoEventListener
import ralroren.sytaro.managers.AnalyticsManager

/**
 * VideoAnalyticsListener handles analytics and tracking for video content in GalleryDetailFragment.
 * Sends video details, status, time tracking, and failures to the analytics manager.
 */
class VideoAnalyticsListener(private val fragment: GalleryDetailFragment) : VideoEventListener {
    /**
     * Called when the video percentage changes.
     * Sends analytics event for video status.
     */
    override fun onVideoPercentage(percentage: Int) {
        // Status and failure events are keyed by newsId.
        AnalyticsManager.getInstance().sendVideoStatusEvent(fragment.galleryDetailViewModel.getNewsId(), percentage)
    }
    /**
     * Called when video fails to play.
     * Sends analytics event for video failure.
     */
    override fun onVideoFailed() {
        AnalyticsManager.getInstance().sendVideoFailedEvent(fragment.galleryDetailViewModel.getNewsId())
    }
    /**
     * Called when video time is tracked.
     * Sends analytics event for video time tracking.
     */
    override fun onTimeElapsed(currentTime: Int) {
        // Unlike the other events, time tracking is keyed by contentId.
        AnalyticsManager.getInstance().sendVideoTimeTrackEvent(fragment.galleryDetailViewModel.getContentId(), currentTime)
    }
    /**
     * Called when video details are available.
     * Sends analytics event for video details.
     */
    override fun onVideoDetailsEvent(duration: Long?) {
        // duration may be null and is passed to the view model unchanged.
        val event: VideoEvent = fragment.galleryDetailViewModel.getVideoEventData(duration)
        AnalyticsManager.getInstance().sendVideoEvent(event)
    }
}
