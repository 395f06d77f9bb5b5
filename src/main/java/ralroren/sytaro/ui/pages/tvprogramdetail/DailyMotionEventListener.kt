/*
 * Receives playback callbacks from a VideoPlayer for one video card and writes each one to the
 * Android error log under the tag "DMP". Only initialization does more: it builds a
 * VideoInitEventModel from the card's content id, its start date converted to a calendar, and its
 * title. Ad, video, seek and buffering callbacks are independent and need no particular call
 * order.
 */
package ralroren.sytaro.ui.pages.tvprogramdetail

import android.util.Log
import ralroren.sytaro.data.dtos.VideoInitEventModel
import ralroren.sytaro.data.utils.dateConverterToCalendar
import ralroren.ui.model.VideoCardDTO
import ralroren.videoplayer.VideoPlayer

class DailyMotionEventListener(
    private var item: VideoCardDTO

) : VideoPlayer.VideoEventListener{
    override fun onInitialized() {
        Log.e("DMP", "onInitialized: ")
        // A missing content or id becomes an empty string, and a missing start date is passed to
        // the converter as an empty string. The title is passed as is and may be null.
        VideoInitEventModel(
            contentId = item.content?.id ?: "",
            dateAndTime =  dateConverterToCalendar(item.content?.startDate ?: ""),
            title = item.content?.title)
    }

    override fun onAdStarted(adType: String) {
        Log.e("DMP", "onAdStarted: $adType")
    }

    override fun onAdPaused() {
        Log.e("DMP", "onAdPaused: ")
    }

    override fun onAdPlayed() {
        Log.e("DMP", "onAdPlayed: ")
    }

    override fun onAdEnded() {
        Log.e("DMP", "onAdEnded: ")
    }

    override fun onVideoStarted() {
        Log.e("DMP", "onVideoStarted: ")

    }

    override fun onVideoPaused() {
        Log.e("DMP", "onVideoPaused: ")

    }

    override fun onVideoPlayed() {
        Log.e("DMP", "onVideoPlayed: ")

    }

    override fun onVideoEnded() {
        Log.e("DMP", "onVideoEnded: ")

    }

    override fun onSeekStarted(to: Long) {
        Log.e("DMP", "onSeekStarted: ")

    }

    override fun onSeekEnded(to: Long) {
        Log.e("DMP", "onSeekEnded: ")

    }

    override fun onVideoBuffering() {
        Log.e("DMP", "onVideoBuffering: ")

    }

}
