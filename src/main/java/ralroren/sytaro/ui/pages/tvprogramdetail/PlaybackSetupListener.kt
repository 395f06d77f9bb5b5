/*
 * Logs a video player's setup result under its type, and also reports a failed setup to analytics
 * with the card's content id.
 */
package ralroren.sytaro.ui.pages.tvprogramdetail

import android.util.Log
import ralroren.sytaro.managers.AnalyticsManager
import ralroren.ui.model.VideoCardDTO
import ralroren.videoplayer.VideoPlayer

class PlaybackSetupListener(
    private val player: VideoPlayer,
    private val item: VideoCardDTO
) :
    VideoPlayer.SetupListener {
    override fun onSetupSuccess() {
        Log.d("VideoPlayer=", "${player.type} setup success")
    }

    override fun onSetupFailed() {
        Log.d("VideoPlayer=", "${player.type} setup failed")
        // The content id is passed as is, even when null.
        AnalyticsManager.getInstance().sendVideoFailedEvent(item.content?.id)
    }
}
