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
        // Time-track events are skipped entirely while the content id is null.
        item.content?.id?.let {
            AnalyticsManager.getInstance().sendVideoTimeTrackEvent(it, currentTime)
        }
    }

    /**
     * Missing content fields fall back to empty strings and a zero upload date. The Long duration
     * is narrowed to Int with toInt().
     */
    override fun onDurationCalculated(duration: Long) {
        val videoEvent = VideoEvent(
            id = item.content?.id ?: "",
            title = item.content?.title ?: "",
            url = item.content?.files?.firstOrNull()?.url ?: "",
            uploadDate = item.content?.dataLayer?.publishDateAsTimeStamp ?: 0,
            duration = duration.toInt(),
            lastView = 0
        )
        AnalyticsManager.getInstance().sendVideoEvent(videoEvent)
    }
}
