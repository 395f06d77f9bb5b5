/*
 * An adapter that creates one library player in its constructor and forwards each property and
 * call of the shorts VideoPlayer contract straight to it. Setup and video callbacks are bridged by
 * small anonymous listeners that relay each event to the shorts-side listener.
 */
package ralroren.sytaro.ui.pages.shorts.player

import android.content.Context
import android.widget.RelativeLayout

/**
 * The shorts pages' Dailymotion player: the app's [ralroren.videoplayer.DailymotionPlayer] without
 * controller, full-screen button or ads, behind the shorts [VideoPlayer] contract.
 */
class DailymotionPlayer(
    context: Context,
    videoContainer: RelativeLayout,
    videoId: String,
    muted: Boolean = false,
    listener: ralroren.videoplayer.VideoPlayer.VideoEventsListener? = null
) : VideoPlayer {

    /**
     * Created eagerly with the constructor arguments, so the container and video id are fixed for
     * this instance. The full-screen click is a no-op and the down arrow is hidden.
     */
    private val player = ralroren.videoplayer.DailymotionPlayer(
        context,
        videoContainer,
        videoId,
        muted = muted,
        onVideoFullScreenClickListener = {},
        isDownArrowVisible = false,
        useController = false,
        videoEventsListener = listener
    )

    /**
     * Pass-through properties like this one keep no local state, so reads always reflect the
     * library player.
     */
    override var autoPlay: Boolean
        get() = player.autoPlay
        set(value) { player.autoPlay = value }

    override var startMute: Boolean
        get() = player.startMute
        set(value) { player.startMute = value }

    override var loop: Boolean
        get() = player.loop
        set(value) { player.loop = value }

    override var duration: Long
        get() = player.duration
        set(value) { player.duration = value }

    override var type: String
        get() = player.type
        set(value) { player.type = value }

    /**
     * A null listener is allowed: the bridge still registers, and its callbacks do nothing because
     * of the safe calls.
     */
    override fun setup(listener: VideoPlayer.SetupListener?) {
        player.setup(setupListener = object : ralroren.videoplayer.VideoPlayer.SetupListener {
            override fun onSetupSuccess() {
                listener?.onSetupSuccess()
            }

            override fun onSetupFailed() {
                listener?.onSetupFailed()
            }
        })
    }

    override fun play() = player.play()

    override fun pause() = player.pause()

    override fun seekTo(seekTo: Long) = player.seekTo(seekTo)

    override fun restart() = player.restart()

    override fun release() = player.release()

    override fun mute() = player.mute()

    override fun mute(isMuted: Boolean) = player.mute(isMuted)

    override fun unmute() = player.unmute()

    override fun setVideoListener(listener: VideoPlayer.VideoListener) {
        // Each call registers a new bridge. Only onVideoEnd and onVideoStart are relayed.
        player.setVideoListener(object : ralroren.videoplayer.VideoPlayer.VideoListener {
            override fun onVideoEnd() {
                listener.onVideoEnd()
            }

            override fun onVideoStart() {
                listener.onVideoStart()
            }
        })
    }

    override fun hideController() = player.hideController()

    override fun showController() = player.showController()

    /**
     * Ignored: the listener is never stored or passed on.
     */
    override fun setPipModeListener(listener: ExoPlayerVideoPlayer.PipModeListener?) {}
}
