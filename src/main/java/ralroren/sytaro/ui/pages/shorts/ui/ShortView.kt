/*
 * Binds one short item's data to an inflated layout and creates a video player for it the first
 * time playback is requested. setData must run before playVideo, because hasVideoSource and
 * setupVideoPlayer both read the stored data. Without a video source, playVideo and pauseVideo do
 * nothing. The first playVideo builds a DailymotionPlayer or an AndroidVideoPlayer depending on
 * the source flag, and later calls resume that player. releaseVideo drops the player so the next
 * playVideo builds a fresh one. Both player variants report progress and elapsed time to
 * AnalyticsManager, using the id of whatever data is stored when each event fires.
 */
package ralroren.sytaro.ui.pages.shorts.ui

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import ralroren.sytaro.core.utils.loadImage
import ralroren.sytaro.core.utils.gone
import ralroren.sytaro.core.utils.show
import ralroren.sytaro.databinding.ItemShortsBinding
import ralroren.sytaro.managers.AnalyticsManager
import ralroren.sytaro.ui.pages.shorts.data.ShortViewData
import ralroren.sytaro.ui.pages.shorts.player.AndroidVideoPlayer
import ralroren.sytaro.ui.pages.shorts.player.DailymotionPlayer
import ralroren.sytaro.ui.pages.shorts.player.VideoPlayer
import ralroren.sytaro.ui.pages.shorts.util.CoverImageScaleType
import ralroren.sytaro.ui.pages.shorts.util.toPx

class ShortView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context,attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the item layout becomes a child of this view as soon
     * as it is constructed.
     */
    private val binding = ItemShortsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Holds the last value passed to setData; while it is null, hasVideoSource is false and no
     * player can be created.
     */
    private var data: ShortViewData? = null

    /**
     * Set on the first playVideo and cleared by releaseVideo; a non-null value means playVideo
     * resumes instead of building a new player.
     */
    private var videoPlayer: VideoPlayer? = null

    fun setData(data: ShortViewData) {
        this.data = data

        // Full-width covers keep the raw width value; other widths are converted to pixels
        val width = if (data.coverImageScaleType == CoverImageScaleType.FULL_WIDTH) {
            data.coverImageScaleType.width
        } else {
            toPx(data.coverImageScaleType.width)
        }

        // Changes the existing layout params in place; the root has params because inflate
        // attached it to this view.
        binding.root.layoutParams.also {
            it.width = width
            it.height = toPx(data.coverImageScaleType.height)
        }

        binding.ivCover.loadImage(data.imageUrl)
        binding.videoContainer.clipToOutline = true

        binding.tvName.text = data.name
        binding.tvTitle.text = data.title
        binding.ivSponsored.visibility = if (data.isSponsored) View.VISIBLE else View.GONE

        // Logo
        if (data.logoUrl.isNullOrEmpty()) {
            binding.rivLogo.gone()
            binding.tvName.gone()
        } else {
            binding.rivLogo.show()
            binding.tvName.show()
            binding.rivLogo.loadImage(data.logoUrl)
        }

        // The lambda captures this call's data argument, so each new setData replaces the listener
        // and clicks report the latest item.
        binding.parent.setOnClickListener { data.onClick.invoke(data) }
    }

    fun playVideo() {
        if (!hasVideoSource) {
            return
        }

        // When videoPlayer is null the safe call yields null and the expression falls through to
        // setupVideoPlayer, which sets autoPlay on the new player.
        videoPlayer?.play() ?: setupVideoPlayer()
    }

    fun pauseVideo() {
        if (!hasVideoSource) {
            return
        }

        videoPlayer?.pause()
    }

    fun releaseVideo() {
        // With no player this does nothing; nulling the field makes the next playVideo build a new
        // player.
        videoPlayer?.release()
        videoPlayer = null
    }

    private val hasVideoSource: Boolean
        get() {
            return data?.videoSourceData != null
        }

    private fun setupVideoPlayer() {
        // Returns without creating a player if the data or its video source is null.
        val videoSourceData = data?.videoSourceData ?: return
        // isDailymotion picks the player class; only the Dailymotion constructor takes the extra
        // true argument.
        videoPlayer = if (videoSourceData.isDailymotion) {
            DailymotionPlayer(context, binding.videoContainer, videoSourceData.url, true,
                object : ralroren.videoplayer.VideoPlayer.VideoEventsListener {
                    override fun onDurationCalculated(duration: Long) {

                    }
                    override fun onVideoProgress(currentProgress: Int) {
                        // data is read when the event fires, not when the listener is built, so
                        // after a later setData the events carry the new id; a null id is passed
                        // on here but skipped for time tracking.
                        AnalyticsManager.getInstance().sendVideoStatusEvent(data?.id, currentProgress)
                    }
                    override fun onTimeElapsed(currentTime: Int) {
                        data?.id?.let { id ->
                            AnalyticsManager.getInstance().sendVideoTimeTrackEvent(id, currentTime)
                        }
                    }
            })
        } else {
            AndroidVideoPlayer(context, binding.videoContainer, videoSourceData.url,
                object : ralroren.videoplayer.VideoPlayer.VideoEventsListener {
                    override fun onDurationCalculated(duration: Long) {

                    }
                    override fun onVideoProgress(currentProgress: Int) {
                        AnalyticsManager.getInstance().sendVideoStatusEvent(data?.id, currentProgress)
                    }
                    override fun onTimeElapsed(currentTime: Int) {
                        data?.id?.let { id ->
                            AnalyticsManager.getInstance().sendVideoTimeTrackEvent(id, currentTime)
                        }
                    }
            })
        }

        // autoPlay, loop and the unmuted state are all set before setup is called.
        videoPlayer?.apply {
            autoPlay = true
            loop = true
            mute(false)
            setup(object : VideoPlayer.SetupListener {
                override fun onSetupSuccess() {
                    // Both outcomes are only logged; after a failed setup the player stays
                    // assigned, so later playVideo calls go to play() on it and setup is not
                    // retried.
                    Log.d("VideoPlayer=", "$type setup success")
                }

                override fun onSetupFailed() {
                    Log.d("VideoPlayer=", "$type setup failed")
                }
            })
        }
    }

}
