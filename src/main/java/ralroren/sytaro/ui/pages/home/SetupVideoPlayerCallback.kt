/*
 * Forwards a player view and video URL to the fragment's own player setup on each call.
 */
package ralroren.sytaro.ui.pages.home

import androidx.media3.ui.PlayerView

class SetupVideoPlayerCallback(
    private val fragment: HomeFragment,

) : (PlayerView, String) -> Unit {
    override fun invoke(playerView: PlayerView, videoUrl: String) {
        fragment.setupVideoPlayer(playerView, videoUrl)
    }

}
