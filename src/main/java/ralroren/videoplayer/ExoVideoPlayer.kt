/*
 * Plays one video url in a PlayerView and turns the player's state into the app's listener calls.
 * setup must run first: it builds the player, wires the view's buttons and prepares the media.
 * playerListener then drives readiness, start and pause reports, the end report and the progress
 * loop, which passes the current percent to handleCurrentDuration at each interval. Watch time is
 * summed over play spans and reported once, at release, when session tracking is on. onPageRefresh
 * and onPlayerViewAndContentChanged move the player to a new view, and the latter also loads a new
 * url and resets the start, duration and milestone state.
 */
package ralroren.videoplayer

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.fragment.app.DialogFragment
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import de.spring.mobile.SpringStreams
import de.spring.mobile.Stream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ralroren.adapter.measurement.ExoPlayerMeasurementAdapter
import ralroren.ui.model.ExoPlayerAds
import sytaro.mobil.component.R

/**
 * VideoPlayer over media3's ExoPlayer, shown in a PlayerView. Progress milestones (0, 25, 50, 75
 * and 100 percent) and elapsed time (every TIME_TRACKING_INTERVAL seconds) go to
 * videoEventsListener, playback events to videoEventListener. Fullscreen moves the PlayerView into
 * a FullScreenDialog and back. Ads are not played: setupWithAds sets the player up without them.
 */
class ExoVideoPlayer(
    private val activity: Activity,
    private val context: Context,
    private var playerView: PlayerView,
    private var videoUrl: String,
    override var autoPlay: Boolean = false,
    private var videoEventListener: VideoPlayer.VideoEventListener? = null,
    private val springStreams: SpringStreams? = null,
    private val startPosition: Long = 0L,
    private val isLive: Boolean = false,
    override var videoEventsListener: VideoPlayer.VideoEventsListener? = null,
    private val contentId: String? = null,
    private val onMinimizeOrPlusClick: ((DialogFragment) -> Unit)? = null,
    private val isGallery: Boolean = false
) : VideoPlayer {

    override var type: String = "ExoVideoPlayer"
    override var loop: Boolean = false
    override var useController: Boolean = true
    override var duration: Long = 0
    override var isDownArrowVisible: Boolean = false
    override var startMute: Boolean = false
    override var pageRef: String = ""
    override var isSessionTrackingEnabled: Boolean = false

    private var player: ExoPlayer? = null
    private var setupListener: VideoPlayer.SetupListener? = null
    private var soundListener: VideoPlayer.SoundListener? = null
    private var videoListener: VideoPlayer.VideoListener? = null
    private var sessionTrackerListener: VideoPlayer.SessionTrackerListener? = null
    private var springStream: Stream? = null
    private var progressJob: Job? = null
    private var fullScreenDialog: FullScreenDialog? = null
    private var isReady = false
    private var muted = false
    private var hasStarted = false
    private var isDurationCalculated = false
    /**
     * Percent marks in ascending order, so several marks passed at once are reported low to high.
     */
    private val progressMilestones = listOf(0, 25, 50, 75, 100)
    /**
     * Marks already reported. Only a content change clears it.
     */
    private val trackedMilestones = mutableSetOf<Int>()
    /**
     * Starts at -1 so that the first qualifying second is always greater.
     */
    private var lastTrackedTime = -1
    /**
     * Wall-clock start of the open play span, or 0 when no span is open.
     */
    private var playStartedAt = 0L
    private var watchedMillis = 0L

    override val isSoundMuted: Boolean get() = muted
    override val isPlaying: Boolean get() = player?.isPlaying == true
    override val isVideoPlayerReady: Boolean get() = isReady
    override val isNavigatingToFullScreen: Boolean get() = fullScreenDialog != null

    override fun setup(
        setupListener: VideoPlayer.SetupListener?,
        soundListener: VideoPlayer.SoundListener?,
        videoEventListener: VideoPlayer.VideoEventListener?,
        hasThumbnailImage: Boolean
    ) {
        this.setupListener = setupListener
        this.soundListener = soundListener
        // A null argument keeps the listener given to the constructor. setupWithAds relies on this
        // by passing null.
        if (videoEventListener != null) this.videoEventListener = videoEventListener
        val exoPlayer = ExoPlayer.Builder(context).build()
        player = exoPlayer
        exoPlayer.addListener(playerListener)
        // loop is read only here, so changing it after setup leaves the repeat mode as it was.
        exoPlayer.repeatMode = if (loop) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
        exoPlayer.setMediaItem(MediaItem.fromUri(videoUrl), startPosition)
        // The view is attached and the mute state applied before prepare. playWhenReady is set
        // before prepare, so autoPlay begins as soon as the media is ready.
        attach(playerView)
        mute(startMute)
        exoPlayer.playWhenReady = autoPlay
        exoPlayer.prepare()
        // Sent right after prepare, before the player has reached READY.
        this.videoEventListener?.onInitialized()
    }

    override fun setupWithAds(
        setupListener: VideoPlayer.SetupListener?,
        soundListener: VideoPlayer.SoundListener?,
        hasThumbnailImage: Boolean,
        adsModel: ExoPlayerAds?
    ) {
        setup(setupListener, soundListener, null, hasThumbnailImage)
    }

    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                // READY can arrive again after each buffering spell, so onReady guards its
                // one-time work.
                Player.STATE_READY -> onReady()
                Player.STATE_BUFFERING -> videoEventListener?.onVideoBuffering()
                Player.STATE_ENDED -> {
                    // Reports any mark not yet sent, so 100 (and any skipped lower mark) goes out
                    // even if the loop missed it.
                    handleCurrentProgress(100)
                    videoEventListener?.onVideoEnded()
                    videoListener?.onVideoEnd()
                }
            }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            if (isPlaying) {
                // Opens a play span, which addWatchedTime closes on pause.
                playStartedAt = System.currentTimeMillis()
                // The first play reports a start. Each later play, for example after a pause,
                // reports played.
                if (!hasStarted) {
                    hasStarted = true
                    videoEventListener?.onVideoStarted()
                    videoListener?.onVideoStart()
                } else {
                    videoEventListener?.onVideoPlayed()
                }
                startProgressTracking()
            } else {
                addWatchedTime()
                // The loop runs only while playing, so a pause stops progress reports until play
                // resumes.
                progressJob?.cancel()
                videoEventListener?.onVideoPaused()
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            // Errors after the first READY do not reach the setup listener.
            if (!isReady) setupListener?.onSetupFailed()
        }
    }

    private fun onReady() {
        if (!isReady) {
            isReady = true
            setupListener?.onSetupSuccess()
            startStreamingMeasurement()
        }
        // An unknown duration comes back negative from ExoPlayer, fails the check and is tried
        // again on a later READY.
        val playerDuration = player?.duration ?: 0L
        if (!isDurationCalculated && playerDuration > 0) {
            isDurationCalculated = true
            // Whole seconds, truncated: for example, 95 500 ms gives 95.
            duration = playerDuration / 1000
            videoEventsListener?.onDurationCalculated(duration)
        }
    }

    private fun startStreamingMeasurement() {
        val exoPlayer = player ?: return
        // Measurement starts only when a SpringStreams instance was given and no stream is open.
        if (springStream == null && springStreams != null) {
            val params = HashMap<String, Any>()
            params["stream"] = if (isLive) "live" else "od/13"
            springStream = springStreams.track(ExoPlayerMeasurementAdapter(exoPlayer, isLive, context), params)
        }
    }

    private fun startProgressTracking() {
        progressJob?.cancel()
        // The scope belongs only to this job, so the loop runs until it is cancelled here, on
        // pause or at release.
        progressJob = CoroutineScope(Dispatchers.Main).launch {
            while (isActive) {
                handleCurrentDuration(this, currentProgress())
                // The interval constant is in seconds, hence the factor of 1000.
                delay(VideoPlayer.DEFAULT_TIME_INTERVAL * 1000L)
            }
        }
    }

    private fun currentProgress(): Int {
        val exoPlayer = player ?: return 0
        val total = exoPlayer.duration
        // Multiplies before dividing to keep integer precision. For example, 30 000 ms of 120 000
        // ms gives 25. The result is 0 while the duration is still unknown.
        return if (total > 0) (exoPlayer.currentPosition * 100 / total).toInt() else 0
    }

    /** Each milestone at or below the progress is reported once per player. */
    fun handleCurrentProgress(progress: Int) {
        progressMilestones.forEach { milestone ->
            if (progress >= milestone && trackedMilestones.add(milestone)) {
                videoEventsListener?.onVideoProgress(milestone)
            }
        }
    }

    /** Reports the elapsed second each TIME_TRACKING_INTERVAL seconds, going forward only. */
    fun handleTimeTracking() {
        val seconds = ((player?.currentPosition ?: 0L) / 1000).toInt()
        // Only a positive multiple of the interval that is past the last reported second counts.
        // With an interval of 10, seeking back to 20 after 30 was reported stays silent until 40.
        if (seconds > 0 && seconds % VideoPlayer.TIME_TRACKING_INTERVAL == 0 && seconds > lastTrackedTime) {
            lastTrackedTime = seconds
            videoEventsListener?.onTimeElapsed(seconds)
        }
    }

    private fun addWatchedTime() {
        // Ignored when no span is open, so a pause without a prior play adds nothing.
        if (playStartedAt > 0) {
            watchedMillis += System.currentTimeMillis() - playStartedAt
            playStartedAt = 0
        }
    }

    private fun reportWatchTime() {
        addWatchedTime()
        // Totals under one second are not sent, and the total goes out in whole seconds. The sum
        // is cleared either way.
        if (isSessionTrackingEnabled && watchedMillis >= 1000) {
            sessionTrackerListener?.onTrackEvent(pageRef, watchedMillis / 1000)
        }
        watchedMillis = 0
    }

    private fun attach(view: PlayerView) {
        // Remembered so that fullscreen, the controller calls and release act on this view.
        playerView = view
        view.player = player
        view.useController = useController
        // The buttons are looked up in the view's own layout and may be absent. Each one toggles
        // on the current state.
        view.findViewById<ImageButton>(R.id.btnMute)?.setOnClickListener { if (muted) unmute() else mute() }
        view.findViewById<ImageButton>(R.id.btnFullscreen)?.setOnClickListener {
            if (fullScreenDialog == null) enterFullscreen() else exitFullscreen()
        }
        view.findViewById<ImageButton>(R.id.btnPlay)?.setOnClickListener { if (isPlaying) pause() else play() }
    }

    /** Moves the PlayerView into a fullscreen dialog; exitFullscreen puts it back. */
    fun enterFullscreen() {
        // Does nothing when the view has no parent.
        val parent = playerView.parent as? ViewGroup ?: return
        // The index and layout params are kept so exitFullscreen can put the view back in the same
        // slot.
        val index = parent.indexOfChild(playerView)
        val params = playerView.layoutParams
        parent.removeView(playerView)
        fullScreenDialog = FullScreenDialog(this, activity).apply {
            addContentView(playerView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            // The reference is cleared on dismiss, and isNavigatingToFullScreen reads that
            // reference.
            setOnDismissListener { fullScreenDialog = null }
            show()
        }
        // At exit time, removes the view from whatever parent holds it, then re-adds it at its old
        // index with its old params.
        restoreParent = { (playerView.parent as? ViewGroup)?.removeView(playerView); parent.addView(playerView, index, params) }
    }

    private var restoreParent: (() -> Unit)? = null

    fun exitFullscreen() {
        // The view goes back to its old parent before the dialog closes.
        restoreParent?.invoke()
        restoreParent = null
        fullScreenDialog?.dismiss()
        fullScreenDialog = null
    }

    override fun showController() {
        playerView.showController()
    }

    override fun hideController() {
        playerView.hideController()
    }

    override fun setSessionTrackerListener(sessionTrackerListener: VideoPlayer.SessionTrackerListener?) {
        this.sessionTrackerListener = sessionTrackerListener
    }

    override fun setVideoListener(listener: VideoPlayer.VideoListener) {
        videoListener = listener
    }

    override fun play() {
        player?.play()
    }

    override fun pause() {
        player?.pause()
    }

    override fun restart() {
        seekTo(0)
        play()
    }

    override fun mute() {
        mute(true)
    }

    override fun unmute() {
        mute(false)
    }

    override fun mute(isMuted: Boolean) {
        muted = isMuted
        // Without a player, only the flag and the sound listener change. setup applies startMute
        // once the player exists.
        player?.volume = if (isMuted) 0f else 1f
        if (isMuted) soundListener?.onMute() else soundListener?.onUnMute()
    }

    override fun seekTo(seekTo: Long) {
        player?.seekTo(seekTo)
    }

    override fun stop() {
        player?.stop()
    }

    override fun stopAndClearVideoSurface() {
        player?.stop()
        // Also detaches the video surface from the player, unlike stop.
        player?.clearVideoSurface()
    }

    override fun release() {
        // Closes and reports watch time first, then stops the loop and measurement, then frees the
        // player and unhooks the view. isReady is reset, so a later setup reports success again.
        reportWatchTime()
        progressJob?.cancel()
        stopStreamingMeasurement()
        player?.removeListener(playerListener)
        player?.release()
        player = null
        playerView.player = null
        isReady = false
    }

    override fun onPageRefresh(newPlayerView: PlayerView) {
        // The old view drops the player before the player is attached to the new view.
        playerView.player = null
        attach(newPlayerView)
    }

    override fun setThumbnailImageVisibility(isVisible: Boolean) {
        // Shows the media's artwork fitted into the view, or turns it off.
        playerView.artworkDisplayMode =
            if (isVisible) PlayerView.ARTWORK_DISPLAY_MODE_FIT else PlayerView.ARTWORK_DISPLAY_MODE_OFF
    }

    override fun onPlayerViewAndContentChanged(newPlayerView: PlayerView, url: String, ads: ExoPlayerAds?) {
        videoUrl = url
        playerView.player = null
        attach(newPlayerView)
        // Resets start, elapsed-time, duration and milestone tracking so the new content reports
        // them afresh. isReady, the watch-time sum and the measurement stream are kept.
        trackedMilestones.clear()
        lastTrackedTime = -1
        hasStarted = false
        isDurationCalculated = false
        // Loads from the beginning of the new url. playWhenReady keeps its last value.
        player?.setMediaItem(MediaItem.fromUri(url))
        player?.prepare()
    }

    override fun stopStreamingMeasurement() {
        springStream?.stop()
        // Cleared so the next first READY after setup can open a new stream.
        springStream = null
    }
}
