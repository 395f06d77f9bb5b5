/*
 * Reports one video card's playback to the AnalyticsManager singleton: status events for progress,
 * time-track events for elapsed time, and a full VideoEvent when the duration becomes known.
 */
package ralroren.sytaro.ui.pages.tvprogramdetail

import com.tortaren.dmpclient.requests.VideoEvent
import ralroren.sytaro.managers.AnalyticsManager
import ralroren.ui.model.VideoCardDTO
import ralroren.videoplayer.VideoPlayer

class TimeTrackingVideoListener(
    private val item: VideoCardDTO
) : VideoPlayer.VideoEventsListener {
    override fun onVideoProgress(currentProgress: Int) {
        AnalyticsManager.getInstance().sendVideoStatusEvent(item.content?.id, currentProgress)
    }

    override fun onTimeElapsed(currentTime: Int) {
        // Time-track events are skipped entirely when the card has no content id, so a null id is
        // never sent here.
        item.content?.id?.let {
            AnalyticsManager.getInstance().sendVideoTimeTrackEvent(it, currentTime)
        }
    }

    override fun onDurationCalculated(duration: Long) {
        // Absent fields fall back to empty strings or 0; the Long duration is narrowed with toInt,
        // so 90000L becomes 90000, while values past Int range wrap.
        val videoEvent = VideoEvent(
            videoIdentifier = item.content?.id ?: "",
            videoLabel = item.content?.title ?: "",
            videoPosterUrl = item.content?.files?.firstOrNull()?.url ?: "",
            videoPublishedDate = item.content?.dataLayer?.publishDateAsTimeStamp ?: 0,
            videoDuration = duration.toInt(),
            videoLiveStream = 0
        )
        AnalyticsManager.getInstance().sendVideoEvent(videoEvent)
    }
}
