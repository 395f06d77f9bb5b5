/*
 * Wraps the Dailymotion SDK player behind the VideoPlayer interface: setup builds the player
 * asynchronously, attaches its view to videoContainer on success, and forwards SDK playback and ad
 * callbacks to the listener passed to setup. Transport calls such as play, pause and seekTo act on
 * the stored PlayerView and do nothing until setup has succeeded. Each time-change callback
 * updates currentVideoTime, from which percentage milestones and periodic elapsed-time reports go
 * to videoEventsListener, while duration changes feed the same counters. A SpringStreams
 * measurement stream is started on the first confirmed playing state and stopped by release or
 * stopStreamingMeasurement.
 */
package ralroren.videoplayer

import android.content.Context
import android.util.Log
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.fragment.app.DialogFragment

import com.dailymotion.player.android.sdk.Dailymotion
import com.dailymotion.player.android.sdk.Orientation
import com.dailymotion.player.android.sdk.PlayerParameters
import com.dailymotion.player.android.sdk.PlayerView
import com.dailymotion.player.android.sdk.listeners.AdListener
import com.dailymotion.player.android.sdk.listeners.PlayerListener
import com.dailymotion.player.android.sdk.webview.error.PlayerError
import com.dailymotion.player.android.sdk.webview.events.PlayerEvent

import de.spring.mobile.SpringStreams
import de.spring.mobile.Stream

import ralroren.adapter.measurement.DailyMotionMeasurementAdapter
import ralroren.sytaro.core.utils.Utils
import ralroren.sytaro.core.utils.orElse
import ralroren.sytaro.data.dtos.DailymotionVideoAdsModel
import ralroren.ui.model.ExoPlayerAds

import java.util.HashMap

/**
 * If a non-null springStream is passed in, no new measurement stream is started on playback,
 * because the start check requires it to be null.
 */
class DailymotionPlayer(
        private val context: Context,
        private val videoContainer: RelativeLayout,
        private val videoId: String,
        private val muted: Boolean = false,
        private val onVideoFullScreenClickListener: (DialogFragment) -> Unit,
        private var springStreams: SpringStreams? = null,
        private var springStream: Stream? = null,
        private val adModel: DailymotionVideoAdsModel? = null,
        override var isDownArrowVisible: Boolean,
        override var useController: Boolean,
        override var videoEventsListener: VideoPlayer.VideoEventsListener? = null,
) : VideoPlayer {

    /** Properties **/
    private var videoPlayer: PlayerView? = null
    /**
     * Guards onDurationCalculated so it fires once per video; it is cleared on a video change so
     * the next video reports its duration again.
     */
    private var isDurationCalculatedEventFired = false
    private var videoPlayerListener: VideoPlayer.VideoListener? = null
    var width: Int = 0
    var height: Int = 0
    override var type: String = "DailymotionPlayer"
    override var startMute: Boolean = this.muted
    override var pageRef: String = ""
    /**
     * Duration as an Int, used as the divisor for progress and as the upper bound for time
     * reports; it stays 0 until the first duration change, which keeps progress at 0.
     */
    private var totalDuration = 0
    /**
     * Measurement counters updated from the duration and time callbacks;
     * videoMeasurementCurrentTime only grows within a video and is reset to 0 on a video change.
     */
    var videoMeasurementDuration = 0
    var videoMeasurementCurrentTime = 0
    override var isSessionTrackingEnabled: Boolean = false
    var currentVideoTime: Long = 0
    /**
     * Percent thresholds sent through onVideoProgress, each at most once per video because
     * trackedMilestones records those already sent.
     */
    private val progressMilestones = listOf(0, 25, 50, 75, 100)
    private val trackedMilestones = mutableSetOf<Int>() // To track which milestones we've already sent
    /**
     * Highest time reported so far, written by both handleTimeTracking and handleCurrentTime;
     * starting at -1 lets the first positive time pass the greater-than check.
     */
    private var lastTrackedTime = -1
    private var lastCalculatedDuration = -1
    override var duration: Long = 0
    override var loop = false
    override var autoPlay = false

    override fun setup(
            setupListener: VideoPlayer.SetupListener?,
            soundListener: VideoPlayer.SoundListener?,
            videoEventListener: VideoPlayer.VideoEventListener?,
            hasThumbnailImage: Boolean
    ) {
        // Ad targeting goes to the player as custom config: keyvalues is one ampersand-joined
        // string of key=value pairs from adModel, and dyniamiciu falls back to an empty string
        // when adModel or its field is null.
        val parameters = PlayerParameters(
                customConfig = mapOf(
                        Pair("keyvalues", "sytaro_kategori=${adModel?.sytaro_kategori}&contentid=${adModel?.contentID}&cnn_contentid=${adModel?.cnn_contentid}&vid=${adModel?.vid}"),
                        Pair("dynamiciu", "${adModel?.dynamiciu ?: ""}")
                ),
                defaultFullscreenOrientation = Orientation.Landscape
        )

        // Creation is asynchronous; the PlayerView only becomes available in onPlayerSetupSuccess,
        // so every listener is registered in this one call.
        Dailymotion.createPlayer(
                context,
                Utils.DAILYMOTION_PLAYER_ID,
                videoId = videoId,
                playerParameters = parameters,
                playerListener = object : PlayerListener {
                    override fun onFullscreenRequested(playerDialogFragment: DialogFragment) {
                        super.onFullscreenRequested(playerDialogFragment)
                        onVideoFullScreenClickListener(playerDialogFragment)
                    }

                    override fun onPlayerVideoChange(
                            playerView: PlayerView,
                            event: PlayerEvent.VideoChange
                    ) {
                        super.onPlayerVideoChange(playerView, event)
                        // A new video restarts per-video reporting: the duration can be announced
                        // again, milestones can be sent again and time reports start over.
                        isDurationCalculatedEventFired = false
                        trackedMilestones.clear()
                        lastTrackedTime = -1
                        videoMeasurementCurrentTime = 0
                    }

                },
                videoListener = object : com.dailymotion.player.android.sdk.listeners.VideoListener {

                    override fun onVideoPlaying(playerView: PlayerView) {
                        super.onVideoPlaying(playerView)
                        // The onVideoPlaying callback alone does not start measurement; the state
                        // is queried and only a reported playing state, passed through orElse,
                        // leads on.
                        playerView.getState(object : PlayerView.PlayerStateCallback {
                            override fun onPlayerStateReceived(view: PlayerView, playerState: PlayerEvent.PlayerState) {
                                if (playerState.playerIsPlaying.orElse()) {
                                    // Size is recorded from the view each time playback is
                                    // confirmed.
                                    width = view.measuredWidth
                                    height = view.measuredHeight

                                    // Start streaming measurement once per stream
                                    if (springStream == null && springStreams != null) {
                                        val params = HashMap<String, Any>()
                                        params["stream"] = "od/13"
                                        val adapter = DailyMotionMeasurementAdapter(this@DailymotionPlayer, false, context)
                                        springStream = springStreams?.track(adapter, params)
                                    }
                                }
                            }
                        })
                    }

                    override fun onVideoTimeChange(playerView: PlayerView, newTime: Long) {
                        super.onVideoTimeChange(playerView, newTime)
                        currentVideoTime = newTime
                        // Progress is computed from the time stored just above, so that assignment
                        // must come first. The two time handlers after it both advance
                        // lastTrackedTime and handleTimeTracking reads it, so swapping them changes
                        // which one sees a new time first.
                        val cur = calculateProgress()
                        handleCurrentProgress(cur)
                        handleTimeTracking(newTime)
                        handleCurrentTime(newTime)
                    }

                    override fun onVideoPlay(playerView: PlayerView) {
                        super.onVideoPlay(playerView)
                        videoEventListener?.onVideoPlayed()
                    }

                    override fun onVideoPause(playerView: PlayerView) {
                        super.onVideoPause(playerView)
                        videoEventListener?.onVideoPaused()
                    }

                    override fun onVideoStart(playerView: PlayerView) {
                        super.onVideoStart(playerView)
                        videoEventListener?.onVideoStarted()
                        // Reset so progress for the new playback counts from zero until the first
                        // time change arrives.
                        currentVideoTime = 0L
                    }

                    override fun onVideoEnd(playerView: PlayerView) {
                        super.onVideoEnd(playerView)
                        videoEventListener?.onVideoEnded()
                        currentVideoTime = 0L
                        // Looping restarts through play; currentVideoTime was just reset, but
                        // trackedMilestones and lastTrackedTime are cleared only on a video
                        // change, so milestones and time reports already sent are not repeated on
                        // later loops.
                        if (loop) playerView.play()
                    }

                    override fun onVideoSeekStart(playerView: PlayerView, time: Long) {
                        super.onVideoSeekStart(playerView, time)
                        videoEventListener?.onSeekStarted(time)
                    }

                    override fun onVideoSeekEnd(playerView: PlayerView, time: Long) {
                        super.onVideoSeekEnd(playerView, time)
                        videoEventListener?.onSeekEnded(time)
                        // The stored time jumps to the seek target, so the next progress check can
                        // pass several milestones at once.
                        currentVideoTime = time
                    }

                    override fun onVideoBuffering(playerView: PlayerView) {
                        super.onVideoBuffering(playerView)
                        videoEventListener?.onVideoBuffering()
                    }

                    override fun onVideoDurationChange(playerView: PlayerView, duration: Long) {
                        super.onVideoDurationChange(playerView, duration)
                        // Every duration change updates the stored values, but
                        // onDurationCalculated is sent only for the first one per video. Example:
                        // if 118 and then 120 arrive, listeners get 118 while progress later
                        // divides by 120.
                        totalDuration = duration.toInt()
                        videoMeasurementDuration = duration.toInt()
                        this@DailymotionPlayer.duration = duration
                        if (isDurationCalculatedEventFired.not()) {
                            lastCalculatedDuration = totalDuration
                            isDurationCalculatedEventFired = true
                            videoEventsListener?.onDurationCalculated(totalDuration.toLong())
                        }
                    }

                },
                adListener = object : AdListener {

                    override fun onAdStart(playerView: PlayerView, type: String, position: String) {
                        super.onAdStart(playerView, type, position)
                        videoEventListener?.onAdStarted(position)
                    }

                    override fun onAdPlay(playerView: PlayerView) {
                        super.onAdPlay(playerView)
                        videoEventListener?.onAdPlayed()
                    }

                    override fun onAdEnd(
                            playerView: PlayerView,
                            event: PlayerEvent.AdEnd
                    ) {
                        super.onAdEnd(playerView, event)
                        videoEventListener?.onAdEnded()
                    }

                    override fun onAdPause(playerView: PlayerView) {
                        super.onAdPause(playerView)
                        videoEventListener?.onAdPaused()
                    }

                },
                playerSetupListener = object : Dailymotion.PlayerSetupListener {
                    // Listeners hear of success before the view is stored and attached to the
                    // container.
                    override fun onPlayerSetupSuccess(playerView: PlayerView) {
                        setupListener?.onSetupSuccess()
                        videoEventListener?.onInitialized()
                        // Storing the view here is what makes play, pause, seekTo and mute take
                        // effect.
                        videoPlayer = playerView
                        // The initial mute state comes from the constructor's muted value.
                        playerView.setMute(muted)

                        // MATCH_PARENT in both directions makes the player fill videoContainer.
                        videoContainer.addView(
                                playerView, FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.MATCH_PARENT
                        )
                        )
                    }

                    override fun onPlayerSetupFailed(playerError: PlayerError) {
                        setupListener?.onSetupFailed()
                        // On failure videoPlayer stays null, so transport calls remain no-ops.
                        Log.i("VideoPlayer=", "PlayerView setup failed")
                    }
                })
    }

    fun getVideoPlayer(): PlayerView? {
        return videoPlayer
    }

    /**
     * Does nothing before setup succeeds or after release, because videoPlayer is null then.
     */
    override fun mute(isMute: Boolean) {
        videoPlayer?.setMute(isMute)
    }

    /**
     * Replaces the view that transport calls act on; the view is not added to videoContainer here.
     */
    fun setVideoPlayer(videoPlayer: PlayerView?) {
        this.videoPlayer = videoPlayer
    }

    fun getVideoPlayerListener(): VideoPlayer.VideoListener? {
        return videoPlayerListener
    }

    fun setVideoPlayerListener(videoPlayerListener: VideoPlayer.VideoListener?) {
        this.videoPlayerListener = videoPlayerListener
    }

    /**
     * Writes the same field as setVideoPlayerListener.
     */
    override fun setVideoListener(listener: VideoPlayer.VideoListener) {
        this.videoPlayerListener = listener
    }

    override fun mute() {
    }

    override fun unmute() {
    }

    override val isPlaying: Boolean get() = TODO("Not yet implemented")

    override val isVideoPlayerReady: Boolean get() = TODO("Not yet implemented")

    override fun setSessionTrackerListener(sessionTrackerListener: VideoPlayer.SessionTrackerListener?) {
        TODO("Not yet implemented")
    }

    override val isNavigatingToFullScreen: Boolean get() = TODO("Not yet implemented")

    override fun stop(): Unit = TODO("Not yet implemented")

    override fun stopAndClearVideoSurface(): Unit = TODO("Not yet implemented")

    override val isSoundMuted: Boolean get() = TODO("Not yet implemented")

    override fun onPageRefresh(newPlayerView: androidx.media3.ui.PlayerView) {
        TODO("Not yet implemented")
    }

    override fun onPlayerViewAndContentChanged(newPlayerView: androidx.media3.ui.PlayerView, url: String, ads: ExoPlayerAds?) {
        TODO("Not yet implemented")
    }

    override fun setThumbnailImageVisibility(isVisible: Boolean) {
        TODO("Not yet implemented")
    }

    override fun showController() {}
    override fun hideController() {}

    override fun play() {
        videoPlayer?.play()
    }

    override fun pause() {
        videoPlayer?.pause()
    }

    /**
     * Only seeks to 0; it does not call play itself.
     */
    override fun restart() {
        seekTo(0)
    }

    override fun seekTo(time: Long) {
        videoPlayer?.seekTo(time)
    }

    /**
     * Views are removed before the player is destroyed, and the reference is nulled so later
     * transport calls are ignored; any measurement stream is then stopped the same way
     * stopStreamingMeasurement does it.
     */
    override fun release() {
        videoContainer.removeAllViews()
        videoPlayer?.destroy()
        videoPlayer = null

        if (springStream != null) {
            springStream?.stop()
            springStream = null
        }
    }

    /**
     * Clearing the reference means a later confirmed playing state starts a fresh stream through
     * springStreams.
     */
    override fun stopStreamingMeasurement() {
        if (springStream != null) {
            springStream?.stop()
            springStream = null
        }
    }

    /**
     * Example: currentVideoTime 30 with totalDuration 120 gives 3000 / 120 = 25. The float result
     * is truncated by toInt, and it can exceed 100 if the time passes the duration.
     */
    private fun calculateProgress(): Int {
        return if (totalDuration > 0) {
            ((currentVideoTime.toFloat() * 100) / totalDuration).toInt()
        } else {
            0
        }
    }

    /**
     * Sends, in ascending order, every milestone at or below current that was not sent yet.
     * Example: a jump from 10 to 80 percent sends 25, 50 and 75 in one call; while the duration is
     * unknown progress is 0, so milestone 0 goes out on the first time change.
     */
    private fun handleCurrentProgress(current: Int) {
        // Check each milestone
        progressMilestones.forEach { milestone ->
            if (current >= milestone && !trackedMilestones.contains(milestone)) {
                trackedMilestones.add(milestone)
                Log.d("trackedMilestones", trackedMilestones.toString())
                videoEventsListener?.onVideoProgress(milestone)
            }
        }
    }

    /**
     * Reports multiples of 5 above the last tracked time and within the duration, plus the final
     * time. Example with totalDuration 12: 5 and 10 are sent, and 12 goes through the second
     * branch. Because handleCurrentTime runs next and raises lastTrackedTime to each new time,
     * nothing is sent after a backward seek until the time passes the highest value reached.
     */
    private fun handleTimeTracking(time: Long) {
        val currentTime = time.toInt()

        // Time 0 is never reported, which also skips the reset position after a start or end.
        if (currentTime == 0) return

        // Report every 5th unit of time, and once more at the very end
        if (currentTime % 5 == 0 &&
                currentTime > lastTrackedTime &&
                currentTime <= totalDuration) {
            videoEventsListener?.onTimeElapsed(currentTime)
            lastTrackedTime = currentTime
            Log.e("TAG2", "handleTimeTracking: $currentTime")
        } else if (currentTime == totalDuration && lastTrackedTime != totalDuration) {
            videoEventsListener?.onTimeElapsed(currentTime)
            lastTrackedTime = currentTime
            Log.e("TAG2", "handleTimeTracking: $currentTime")
        }
    }

    /**
     * Moves videoMeasurementCurrentTime and lastTrackedTime forward to each new time within the
     * duration and ignores backward moves. Example: times 3, 7, 5 leave both at 7. While
     * totalDuration is 0, nothing changes.
     */
    private fun handleCurrentTime(time: Long) {
        val currentTime = time.toInt()

        if (currentTime == 0) return

        if (currentTime % 1 == 0 &&
                currentTime > videoMeasurementCurrentTime &&
                currentTime <= totalDuration) {
            lastTrackedTime = currentTime
            videoMeasurementCurrentTime = currentTime
        } else if (currentTime == totalDuration && videoMeasurementCurrentTime != totalDuration) {
            lastTrackedTime = currentTime
            videoMeasurementCurrentTime = currentTime
        }
    }
}
