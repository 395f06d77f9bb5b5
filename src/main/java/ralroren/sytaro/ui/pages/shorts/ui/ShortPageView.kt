/*
 * Shows one short-video page with title, description, cover, progress bar, share and mute
 * controls, and the video. A caller sets data with setData, then drives playback through
 * playVideo, pauseVideo, resetVideo and releaseVideo; the first playVideo builds a player and
 * later calls resume it. The progress bar follows a countdown timer sized from the data's
 * duration, not from the player, and the timer's finish calls onVideoEnd. A long press pauses
 * timer and video until the finger lifts, and a single tap toggles mute.
 */
package ralroren.sytaro.ui.pages.shorts.ui

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.constraintlayout.widget.ConstraintLayout

import com.facebook.common.R

import ralroren.sytaro.core.utils.loadImage
import ralroren.sytaro.databinding.ItemShortsPageBinding
import ralroren.sytaro.managers.AnalyticsManager
import ralroren.sytaro.ui.pages.shorts.mapper.ShortsPageViewData
import ralroren.sytaro.ui.pages.shorts.player.AndroidVideoPlayer
import ralroren.sytaro.ui.pages.shorts.player.DailymotionPlayer
import ralroren.sytaro.ui.pages.shorts.player.VideoPlayer
import ralroren.sytaro.ui.pages.shorts.util.PauseableCountDownTimer
import ralroren.sytaro.util.logD
import ralroren.videoplayer.VideoPlayer.VideoEventsListener

class ShortPageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ItemShortsPageBinding = ItemShortsPageBinding.inflate(LayoutInflater.from(context),this,true)

    private var data: ShortsPageViewData? = null
    private var videoPlayer: VideoPlayer? = null
    /**
     * Invoked when the countdown finishes, not when the player itself reports an end.
     */
    var onVideoEnd: (() -> Unit)? = null

    /**
     * Non-null from startTimer until stopTimer; startTimer uses it as a guard so one timer exists
     * per play cycle.
     */
    private var countDown: PauseableCountDownTimer? = null

    init {
        setListeners()
        setTouchListener()
    }

    /**
     * Only pauses; the player is kept until releaseVideo clears it.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        pauseVideo()
    }

    /**
     * Only the text and progress bar are reset; an existing player or timer stays in place until
     * releaseVideo or stopTimer clears it.
     */
    fun setData(data: ShortsPageViewData) {
        this.data = data
        binding.tvDescription.text = data.description
        binding.progressBar.progress = 0
        binding.tvTitle.text = data.name
        // Replaces any layout params so the page fills its parent.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private var isLongPress = false
    private fun setTouchListener() {
        // Every event reaches the gesture detector first, and returning true claims the gesture so
        // the detector also receives the later events it needs.
        binding.frmParent.setOnTouchListener { _, motionEvent ->
            gestureDetector.onTouchEvent(motionEvent)
            // Only the lift that ends a long press resumes playback; a normal tap's lift is
            // handled by onSingleTapUp instead.
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                if (isLongPress) {
                    playVideo()
                    countDown?.start()
                    isLongPress = false
                }
            }
            true
        }
    }

    private fun setListeners() {
        binding.apply {
            rivShare.setOnClickListener { shareContent() }
            rlMute.setOnClickListener { toggleMute() }
        }
    }

    private var isMuted = false
    /**
     * The flag flips and the player is muted at once; only the icon swap waits for the fade-out to
     * end before fading back in.
     */
    private fun toggleMute() {
        isMuted = !isMuted


        val animOut = AnimationUtils.loadAnimation(context, R.anim.abc_fade_out)
        val animIn = AnimationUtils.loadAnimation(context, R.anim.abc_fade_in)
        animOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                // isMuted is read when the fade-out ends, so the icon reflects the state at that
                // moment.
                binding.ivSound.setImageResource(
                    if (isMuted) {
                        ralroren.sytaro.R.drawable.ic_rounded_sound_off
                    } else {
                        ralroren.sytaro.R.drawable.ic_rounded_sound_on
                    }
                )
                binding.ivSound.startAnimation(animIn)
            }
        })
        binding.ivSound.startAnimation(animOut)


        videoPlayer?.mute(isMuted)
    }

    private fun shareContent() {
        // The page's shareUrl is appended to the fixed host.
        shareUrl("https://www.news-portal.example" + data?.shareUrl)
    }

    private fun shareUrl(text: String) {
        val intent = Intent()
        intent.apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, text)
            type = "text/plain"
        }
        // A chooser lets the user pick the target app each time.
        context.startActivity(Intent.createChooser(intent, "News Portal"))
    }


    /**
     * Does nothing without a video source. An existing player is resumed and the timer started,
     * which does nothing if a timer already exists; otherwise setupVideoPlayer builds the player
     * and starts the timer only after setup succeeds.
     */
    fun playVideo() {
        if(data?.videoSourceData == null){
            return
        }
        videoPlayer?.let {
            it.play()
            startTimer()
            return
        }
        setupVideoPlayer()
    }
    /**
     * The cover is loaded only for pages that have a video source.
     */
    fun addThumbnail() {
        if(data?.videoSourceData == null){
            return
        }

        logD("addThumbnail ${data?.videoSourceData}")

        binding.cover.loadImage(data?.imageUrl ?: "")
    }
    fun pauseVideo() {
        logD("pauseVideo ${data?.videoSourceData}")

        videoPlayer?.pause()
    }

    /**
     * Nulling the field makes the next playVideo build a new player; the timer is not touched
     * here.
     */
    fun releaseVideo() {
        logD("releaseVideo ${data?.videoSourceData}")

        videoPlayer?.release()
        videoPlayer = null
    }
    /**
     * Clears the timer and rewinds the player to 0 while keeping it, so the next playVideo resumes
     * the same player with a fresh timer from the full duration.
     */
    fun resetVideo() {
        logD("resetVideo ${data?.videoSourceData}")

        stopTimer()
        videoPlayer?.pause()
        videoPlayer?.seekTo(0)
    }

    /**
     * Nulling the timer lets startTimer's guard create a new one.
     */
    fun stopTimer() {
        countDown?.destroy()
        countDown = null
        binding.progressBar.progress = 0
    }
    fun startTimer() {
        if (countDown != null) {
            return
        }
        // The duration is taken as seconds and turned into milliseconds, with 1000 ms ticks: 30
        // gives a max of 30000, and with 12000 ms remaining the bar shows 18000. A missing
        // duration gives 0.
        val duration = (data?.duration ?: 0L) * 1000
        binding.progressBar.max = duration.toInt()
        countDown = PauseableCountDownTimer(duration, 1000, onTickCallback = { millisUntilFinished ->
            binding.progressBar.progress = (duration - millisUntilFinished.toLong()).toInt()
        }, onFinishCallback = {
            binding.progressBar.progress = binding.progressBar.max
            onVideoEnd?.invoke()
        })

        countDown?.start()
    }

    private fun setupVideoPlayer() {
        logD("setupVideoPlayer ${data?.videoSourceData}")


        // The player type follows isDailymotion; both listeners send the same analytics, and time
        // events are skipped when the id is null while status events are sent with it as is.
        data?.videoSourceData?.let { videoSourceData->

            videoPlayer = if (videoSourceData.isDailymotion) {
                DailymotionPlayer(
                    context,
                    binding.videoContainer,
                    videoSourceData.url,
                    listener = object : VideoEventsListener {
                        // The player's duration is ignored; the bar uses the data's duration.
                        override fun onDurationCalculated(duration: Long) {}

                        override fun onVideoProgress(currentProgress: Int) {
                            AnalyticsManager.getInstance().sendVideoStatusEvent(data?.id, currentProgress)
                        }

                        override fun onTimeElapsed(currentTime: Int) {
                            data?.id?.let { id ->
                                AnalyticsManager.getInstance().sendVideoTimeTrackEvent(id, currentTime)
                            }
                        }
                    }
                )
            } else {
                AndroidVideoPlayer(
                    context,
                    binding.videoContainer,
                    videoSourceData.url,
                    object : VideoEventsListener {
                        override fun onDurationCalculated(duration: Long) {}

                        override fun onVideoProgress(currentProgress: Int) {
                            AnalyticsManager.getInstance().sendVideoStatusEvent(data?.id, currentProgress)
                        }

                        override fun onTimeElapsed(currentTime: Int) {
                            data?.id?.let { id ->
                                AnalyticsManager.getInstance().sendVideoTimeTrackEvent(id, currentTime)
                            }
                        }
                    }
                )
            }

            // Controls are hidden with no autoplay or looping; the timer starts only on setup
            // success, so after a failure the player stays assigned with no timer running.
            videoPlayer?.run {
                hideController()
                autoPlay = false
                loop = false
                setup(object : VideoPlayer.SetupListener {
                    override fun onSetupSuccess() {
                        startTimer()

                        logD("onSetupSuccess ${data?.videoSourceData}")
                    }

                    override fun onSetupFailed() {
                        logD("onSetupFailed ${data?.videoSourceData}")

                    }
                })
            }
        }

    }


    /**
     * Set in the second init block, after setTouchListener has run in the first; that works
     * because the touch lambda reads this field only when a touch arrives.
     */
    private lateinit var gestureDetector: GestureDetector
    init {
        gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            // Pauses timer and video and marks the press so the touch listener resumes both on
            // lift.
            override fun onLongPress(e: MotionEvent) {
                countDown?.pause()
                isLongPress = true
                pauseVideo()
            }

            // Fires for a tap released before a long press is detected.
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                toggleMute()
                return true
            }
        })
    }
}
