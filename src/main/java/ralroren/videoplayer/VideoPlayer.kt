/*
 * Declares the contract for a video player built on a Media3 PlayerView: playback and sound
 * control, controller visibility, setup with optional listeners, optional ad setup through an
 * ExoPlayerAds model, and rebinding to a new PlayerView after a page refresh or a content change.
 * Nested listener interfaces carry callbacks out to callers: setup result, mute state, elapsed
 * time and progress, playback and ad lifecycle events, and session watch time keyed by pageRef.
 * Callers register listeners through setup, setSessionTrackerListener, setVideoListener or the
 * videoEventsListener property.
 */
package ralroren.videoplayer

import androidx.media3.ui.PlayerView
import ralroren.ui.model.ExoPlayerAds

interface VideoPlayer {

  var type: String

  val isSoundMuted: Boolean
  val isPlaying: Boolean

  var loop: Boolean
  var useController: Boolean
  var duration: Long
  var isDownArrowVisible: Boolean

    var autoPlay: Boolean
  var startMute: Boolean

  var pageRef: String
  var videoEventsListener: VideoEventsListener?
  fun showController()
  fun hideController()

    fun setSessionTrackerListener(sessionTrackerListener: SessionTrackerListener? = null)

    var isSessionTrackingEnabled: Boolean

    fun setup(
      setupListener: SetupListener? = null,
      soundListener: SoundListener? = null,
      videoEventListener: VideoEventListener? = null,
      hasThumbnailImage: Boolean = true
    )
    /**
     * Unlike setup, this has an empty default body, so an implementation that does not override it
     * ignores the call and never invokes the given listeners.
     */
    fun setupWithAds(
      setupListener: SetupListener? = null,
      soundListener: SoundListener? = null,
      hasThumbnailImage: Boolean = true ,
      adsModel: ExoPlayerAds?=null
    ) {
    }

  fun play()

  fun pause()

  fun restart()

  fun mute()
  /**
   * Overload that sets the mute state from a flag, alongside the separate mute and unmute calls.
   */
  fun mute(isMuted: Boolean)
  fun unmute()

  // Seek to given position in video
  fun seekTo(seekTo: Long)

  fun stop()

  fun stopAndClearVideoSurface()

  fun release()

  fun onPageRefresh(newPlayerView: PlayerView)

  fun setThumbnailImageVisibility(isVisible: Boolean)

  fun onPlayerViewAndContentChanged(newPlayerView: PlayerView, url: String ,ads: ExoPlayerAds?)

  fun stopStreamingMeasurement()

  interface SetupListener {
    fun onSetupSuccess()
    fun onSetupFailed()
  }

    interface SessionTrackerListener {
        fun onTrackEvent(pageRef: String, watchTimeInSeconds: Long)
    }

  interface SoundListener {
    fun onMute()
    fun onUnMute()
  }

  interface VideoEventsListener {
    fun onTimeElapsed(currentTime: Int)
    fun onVideoProgress(currentProgress: Int)
    fun onDurationCalculated(duration: Long)
  }

  interface VideoEventListener {

    fun onInitialized()

    fun onVideoStarted()

    fun onVideoPlayed()

    fun onVideoPaused()

    fun onVideoBuffering()

    fun onVideoEnded()

    fun onAdStarted(adType: String)

    fun onAdPlayed()

    fun onAdPaused()

    fun onAdEnded()

    fun onSeekStarted(time: Long)

    fun onSeekEnded(time: Long)
  }

    val isVideoPlayerReady: Boolean
    val isNavigatingToFullScreen: Boolean

  fun setVideoListener(listener: VideoListener)

  interface VideoListener {
    fun onVideoEnd()
    fun onVideoStart()
  }

  companion object {
    const val DEFAULT_TIME_INTERVAL = 1
    const val TIME_TRACKING_INTERVAL: Int = 5
  }
}
