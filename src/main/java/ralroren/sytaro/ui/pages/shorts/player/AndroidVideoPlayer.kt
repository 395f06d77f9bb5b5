/*
 * Shows one URL in an Android VideoView that fills the given RelativeLayout, exposed through the
 * VideoPlayer interface. setup adds the view, sets the path and the error callback, and when the
 * video is prepared it keeps the MediaPlayer, applies the start volume, reports success, hooks the
 * render-start and completion callbacks, and starts a main-thread coroutine. That coroutine
 * samples the playback percentage once per second, reports each milestone once, and reports
 * elapsed seconds at multiples of five and at the end. mute and unmute act only once the
 * MediaPlayer from prepare is stored, and release cancels the sampling before stopping playback.
 */
package ralroren.sytaro.ui.pages.shorts.player

import android.content.Context
import android.media.MediaPlayer
import android.util.Log
import android.widget.RelativeLayout
import android.widget.VideoView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class AndroidVideoPlayer(
    private val context: Context,
    private val videoContainer: RelativeLayout,
    private val url: String,
    var videoEventsListener: ralroren.videoplayer.VideoPlayer.VideoEventsListener? = null)
    : VideoPlayer {
    override var autoPlay: Boolean = false
    override var startMute: Boolean = false
    override var loop: Boolean = false
    override var duration: Long = 0
    override var type: String = "AndroidVideoPlayer"
    private var videoPlayer: VideoView? = null
    private var mediaPlayer: MediaPlayer? = null
    private var isMuted: Boolean = false
    private var videoPlayerListener: VideoPlayer.VideoListener? = null
    /**
     * Starts at -1 so that the first positive position passes the greater-than check in
     * handleTimeTracking.
     */
    private var lastTrackedTime = -1

    private val job = SupervisorJob()
    private val coroutineScope = CoroutineScope(Dispatchers.Main + job)
    private var currentDurationUpdateJob: Job? = null

    // Milestones
    private val progressMilestones = listOf(0, 25, 50, 75, 95)
    /**
     * The shown code never clears this set, so each milestone is reported at most once per
     * instance, even when the video loops.
     */
    private val trackedMilestones = mutableSetOf<Int>()

    override fun setup(listener: VideoPlayer.SetupListener?) {

        val view = VideoView(context)
        videoPlayer = view

        val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT)
        params.addRule(RelativeLayout.ALIGN_PARENT_START)
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        params.addRule(RelativeLayout.ALIGN_PARENT_END)
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        videoContainer.addView(view, params)

        videoPlayer?.setVideoPath(url)

        videoPlayer?.setOnErrorListener { _, _, _ ->
            listener?.onSetupFailed()
            return@setOnErrorListener false
        }

        videoPlayer?.start()

        videoPlayer?.setOnPreparedListener { mp ->
            mediaPlayer = mp
            if(startMute) {
                isMuted = true
                mediaPlayer?.setVolume(0.0f, 0.0f)
            } else {
                mediaPlayer?.setVolume(1f, 1f)
            }

            listener?.onSetupSuccess()
            if (autoPlay) videoPlayer?.start()

            // Fires onVideoStart when the first frame renders and returns false, so the event is
            // not marked as handled.
            videoPlayer?.setOnInfoListener { _, what, _ ->
                if(what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    videoPlayerListener?.onVideoStart()
                }
                false
            }

            // onVideoEnd fires on every completion; with loop set, start() plays the video again
            // from the beginning.
            videoPlayer?.setOnCompletionListener {
                videoPlayerListener?.onVideoEnd()
                if (loop) {
                    videoPlayer?.start()
                }
            }

            // A second prepare does not start a second collector, because startCurrentDurationJob
            // returns while the current job is active.
            startCurrentDurationJob()
        }
    }

    override fun play() {
        videoPlayer?.start()
    }

    override fun pause() {
        videoPlayer?.pause()
    }

    override fun seekTo(seekTo: Long) {
        videoPlayer?.seekTo(seekTo.toInt())
    }

    override fun restart() {
        seekTo(0)
    }

    override fun release() {
        // Cancelling first stops the sampler from reading the view while it is being stopped;
        // after the view is nulled, the other controls do nothing.
        cancelCurrentDurationJob()
        videoPlayer?.stopPlayback()
        videoPlayer = null
    }

    override fun mute(isMuted: Boolean) {
        if (isMuted) mute() else unmute()
    }

    override fun setVideoListener(listener: VideoPlayer.VideoListener) {
        this.videoPlayerListener = listener
    }

    override fun hideController() {}

    override fun showController() {}

    override fun setPipModeListener(listener: ExoPlayerVideoPlayer.PipModeListener?) {}

    override fun mute() {
        // Checking isMuted skips setting the same volume twice.
        if (mediaPlayer != null && !isMuted) {
            mediaPlayer?.setVolume(0f, 0f)
            isMuted = true
        }
    }

    override fun unmute() {
        if (mediaPlayer != null && isMuted) {
            mediaPlayer?.setVolume(1f, 1f)
            isMuted = false
        }
    }

    /**
     * Works in whole seconds, so sub-second remainders are dropped, and a position of 0 is never
     * reported.
     */
    internal fun handleTimeTracking() {
        val totalDuration = (videoPlayer?.duration ?: 0) / 1000
        val currentPosition = (videoPlayer?.currentPosition ?: 0) / 1000

        if(currentPosition != 0 && totalDuration != 0) {
            // For a 23-second video, samples at 5, 10, 15 and 20 each report once, and 23 reports
            // once because lastTrackedTime then equals the total.
            if((currentPosition % 5 == 0 && currentPosition > lastTrackedTime && currentPosition <= totalDuration) || (currentPosition == totalDuration && lastTrackedTime != totalDuration)) {

                videoEventsListener?.onTimeElapsed(currentPosition)
                lastTrackedTime = currentPosition
            }
        }
    }

    /**
     * Emits the playback progress percentage once per second
     */
    private val videoProgress: Flow<Int> = flow {
        while (true) {
            emit(calculateProgress())
            delay(1_000)
        }
    }.flowOn(Dispatchers.Main)

    private fun calculateProgress(): Int {
        val player = videoPlayer
        val duration = player?.duration ?: 0
        // VideoView reports a non-positive duration before prepare, and returning 0 here also
        // avoids dividing by zero.
        if (duration <= 0) return 0
        val position = player?.currentPosition ?: 0
        // Integer percentage, for example 7,500 ms of 30,000 ms gives 750,000 / 30,000 = 25.
        return ((position * 100 / duration))
    }

    private fun cancelCurrentDurationJob() {
        currentDurationUpdateJob?.cancel()
        currentDurationUpdateJob = null
    }

    private fun startCurrentDurationJob() {
        if (currentDurationUpdateJob?.isActive == true) return
        // The job runs on the main dispatcher, so the VideoView is read on the UI thread.
        currentDurationUpdateJob = coroutineScope.launch {
            videoProgress.collectLatest { progress ->
                println("current progress $progress")
                handleCurrentProgress(progress)
                handleTimeTracking()
                ensureActive()
            }
        }
    }

    internal fun handleCurrentProgress(currentProgress: Int) {
        // One sample can pass several milestones: jumping from 20 to 60 reports 25 and then 50 in
        // list order, and 95 is reported as 100.
        progressMilestones.forEach { milestone ->
            if (currentProgress >= milestone && !trackedMilestones.contains(milestone)) {
                trackedMilestones.add(milestone)
                Log.d("trackedMilestones", "$trackedMilestones")
                videoEventsListener?.onVideoProgress(if (milestone>=95) 100 else milestone)
            }
        }
    }
}
