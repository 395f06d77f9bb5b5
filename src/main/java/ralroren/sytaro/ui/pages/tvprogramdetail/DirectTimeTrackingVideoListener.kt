/*
 * Sends one video card's playback callbacks to the AnalyticsManager singleton: progress as status
 * events, elapsed time as time-track events, and a full VideoEvent once the duration is known.
 */
package ralroren.sytaro.ui.pages.tvprogramdetail

import com.tortaren.dmpclient.requests.VideoEvent
import ralroren.sytaro.managers.AnalyticsManager
import ralroren.ui.model.VideoCardDTO
import ralroren.videoplayer.VideoPlayer

class DirectTimeTrackingVideoListener(
    private val item: VideoCardDTO,
) : VideoPlayer.VideoEventsListener {

    override fun onVideoProgress(currentProgress: Int) {
        AnalyticsManager.getInstance().sendVideoStatusEvent(item.content?.id, currentProgress)
    }

    override fun onTimeElapsed(currentTime: Int) {
        // The content id is passed even when it is null, unlike TimeTrackingVideoListener.
        AnalyticsManager.getInstance().sendVideoTimeTrackEvent(item.content?.id, currentTime)
    }

    override fun onDurationCalculated(duration: Long) {
        // Missing content fields become empty strings or 0, and videoLiveStream is always 0; toInt
        // keeps only the low 32 bits, so a duration of 125000L stays 125000, but values beyond Int
        // range wrap.
        AnalyticsManager.getInstance().sendVideoEvent(
            VideoEvent(
                videoIdentifier = item.content?.id ?: "",
                videoLabel = item.content?.title ?: "",
                videoPosterUrl = item.content?.files?.firstOrNull()?.url ?: "",
                videoPublishedDate = item.content?.dataLayer?.publishDateAsTimeStamp ?: 0,
                videoDuration = duration.toInt(),
                videoLiveStream = 0
            )
        )
    }
}
