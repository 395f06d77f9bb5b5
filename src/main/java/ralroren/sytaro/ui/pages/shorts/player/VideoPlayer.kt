package ralroren.sytaro.ui.pages.shorts.player

/**
 * The small player contract of the shorts pages, which [AndroidVideoPlayer] and [DailymotionPlayer]
 * fulfil. Events for analytics go through ralroren.videoplayer.VideoPlayer.VideoEventsListener.
 */
interface VideoPlayer {
    var autoPlay: Boolean
    var startMute: Boolean
    var loop: Boolean
    var duration: Long
    var type: String

    fun setup(listener: SetupListener?)

    fun play()

    fun pause()

    fun seekTo(seekTo: Long)

    fun restart()

    fun release()

    fun mute()

    fun mute(isMuted: Boolean)

    fun unmute()

    fun setVideoListener(listener: VideoListener)

    fun hideController()

    fun showController()

    fun setPipModeListener(listener: ExoPlayerVideoPlayer.PipModeListener?)

    interface SetupListener {
        fun onSetupSuccess()
        fun onSetupFailed()
    }

    interface VideoListener {
        fun onVideoEnd()
        fun onVideoStart()
    }
}
