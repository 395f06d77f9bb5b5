/*
 * Feeds a RecyclerView with a mixed list of video cards and two sizes of ad slots, and picks each
 * row's view type from the item's class. A video card shows a thumbnail. Tapping it either passes
 * a native PlayerView and a CDN URL to the host through onNativeVideoPlayClicked, or builds a
 * DailymotionPlayer inside the card for a published Dailymotion source. All card holders share
 * currentPlayingPosition and the single dailyMotionPlayer field. Starting a new video re-binds the
 * previous position so its thumbnail comes back, and a scroll listener asks the host to pause
 * native playback once that position leaves the visible range. The host calls onDestroy to free
 * the Dailymotion player.
 */
package ralroren.sytaro.ui.pages.video

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.DialogFragment
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tortaren.dmpclient.requests.VideoEvent
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import ralroren.sytaro.BuildConfig
import ralroren.sytaro.core.enums.EnvType
import ralroren.sytaro.core.utils.DateUtils
import ralroren.sytaro.core.utils.createAdView
import ralroren.sytaro.core.utils.gone
import ralroren.sytaro.core.utils.loadImage
import ralroren.sytaro.core.utils.orElse
import ralroren.sytaro.core.utils.show
import ralroren.sytaro.data.dtos.DailymotionVideoAdsModel
import ralroren.sytaro.data.dtos.GADAdSizeBannerHomePage
import ralroren.sytaro.data.dtos.GADAdSizeMediumRectangleHomePage
import ralroren.sytaro.data.dtos.PageItem
import ralroren.sytaro.data.dtos.VideoCardItem
import ralroren.sytaro.data.dtos.VideoInitEventModel
import ralroren.sytaro.data.response.dataclasses.SelectValues
import ralroren.sytaro.data.utils.dateConverterToCalendar
import ralroren.sytaro.databinding.ItemAdSizeMediumRectangleBinding
import ralroren.sytaro.databinding.ItemVideoListBinding
import ralroren.sytaro.managers.AnalyticsManager
import ralroren.sytaro.ui.pages.authors.authorprofile.AuthorProfileAllArticleAdapter
import ralroren.sytaro.ui.pages.mainactivity.MainActivity
import ralroren.videoplayer.DailymotionPlayer
import ralroren.videoplayer.VideoPlayer

/**
 * ListAdapter diffs each submitted list with CustomDiffUtil off the main thread; rows are read
 * through currentList and getItem.
 */
class VideoListAdapter :
    ListAdapter<PageItem, RecyclerView.ViewHolder>(CustomDiffUtil()) {

    private val analyticsManager = AnalyticsManager.getInstance()
    /**
     * The adapter only makes the PlayerView visible and hands it over with the resolved URL;
     * loading and playing the media is left to this callback.
     */
    var onNativeVideoPlayClicked: ((PlayerView, videoUrl: String?, item: VideoCardItem) -> Unit)? =
        null
    /**
     * Invoked before a Dailymotion video starts and when the started row scrolls out of view, so
     * the host can stop its native playback.
     */
    var onPauseNativeVideo: (() -> Unit)? = null
    var onDailyMotionVideoFullScreenClickListener: ((dialog: DialogFragment) -> Unit)? = null
    var onSeeDetailClicked: ((item: VideoCardItem) -> Unit)? = null
    /**
     * This listener and the three below are fed from DailymotionPlayer events, each tagged with
     * the card's item.id.
     */
    var videoMilestoneListener: ((videoID: String?, progress: Int) -> Unit)? = null
    var videoFailedListener: ((videoID: String?) -> Unit)? = null
    var videoElapsedTimeListener: ((videoID: String?, playTime: Int) -> Unit)? = null
    var durationCalculatedListener: ((videoEvent: VideoEvent) -> Unit)? = null

    var dmPlayerAdType = 0

    /**
     * Read only for springStreams passed to each new DailymotionPlayer; when it is null, null is
     * passed.
     */
    var activity: MainActivity? = null
    /**
     * Adapter position of the card whose video was last started; NO_POSITION (-1) until the first
     * tap.
     */
    private var currentPlayingPosition = RecyclerView.NO_POSITION
    /**
     * One player for the whole list: it is released before a replacement is built, so at most one
     * Dailymotion player exists at a time.
     */
    private var dailyMotionPlayer: VideoPlayer? = null

    /**
     * Both ad types, and any unknown type, inflate the same medium-rectangle layout and holder;
     * the banner differs only in the AdSize requested at bind time.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_FEED_NEWS -> {
                val binding =
                    ItemVideoListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                VideoCardViewHolder(binding)
            }

            TYPE_AD_MEDIUM_RECTANGLE -> {
                val binding = ItemAdSizeMediumRectangleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                AuthorProfileAllArticleAdapter.AdSizeMediumRectangleViewHolder(binding)
            }

            TYPE_AD_BANNER -> {
                val binding = ItemAdSizeMediumRectangleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                AuthorProfileAllArticleAdapter.AdSizeMediumRectangleViewHolder(binding)
            }

            else -> {
                // Unknown items (type 99) get the ad layout, but onBindViewHolder has no branch
                // for them, so the row is left unbound.
                val binding = ItemAdSizeMediumRectangleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                AuthorProfileAllArticleAdapter.AdSizeMediumRectangleViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_FEED_NEWS -> (holder as VideoCardViewHolder).bind(currentList[position] as VideoCardItem, position)
            TYPE_AD_MEDIUM_RECTANGLE -> {
                val ad = getItem(position) as GADAdSizeMediumRectangleHomePage
                setAds(holder, AdSize.MEDIUM_RECTANGLE, ad.adUnitPath, ad.hrContentId)
            }

            TYPE_AD_BANNER -> {
                val ad = getItem(position) as GADAdSizeBannerHomePage
                setAds(holder, AdSize.BANNER, ad.adUnitPath, ad.hrContentId)
            }
        }
    }

    /**
     * Builds a new AdManagerAdView on every bind and replaces the container's children, so a
     * recycled holder never shows the previous row's ad. Any exception, such as the holder cast
     * failing, is only logged, and the slot stays as it was.
     */
    private fun setAds(
        holder: RecyclerView.ViewHolder,
        adSize: AdSize,
        adUnitPath: List<SelectValues>?,
        contentId: String?
    ) {
        try {
            val binding =
                (holder as AuthorProfileAllArticleAdapter.AdSizeMediumRectangleViewHolder).binding
            // Nothing is loaded without an ad unit
            val adUnit = adUnitPath?.firstOrNull() ?: return
            // A null unit value becomes an empty string rather than skipping the load.
            val adManagerAdView = binding.root.context.createAdView(adSize, adUnit.value.orEmpty())
            adManagerAdView.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    // The container keeps its layout height until an ad actually arrives; a failed
                    // load leaves that height unchanged.
                    binding.root.updateLayoutParams {
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                }
            }
            binding.root.apply {
                this.removeAllViews()
                this.addView(adManagerAdView)
            }
            // The catlist value gains an extra test entry on every build type other than release;
            // a null content id is sent as an empty string.
            val adRequestBuilder = AdManagerAdRequest.Builder()
                .addCustomTargeting("sytaro_kategori", "cnn_videolar")
                .addCustomTargeting("contentid", "1")
                .addCustomTargeting("cnn_contentid", contentId.orEmpty())
                .addCustomTargeting(
                    "catlist",
                    if (BuildConfig.BUILD_TYPE.equals(EnvType.RELEASE.value)) "c1_videolar" else "c1_videolar,cct_app-test"
                )
                .addCustomTargeting("keywords", "pagetype_other")


            adManagerAdView.loadAd(adRequestBuilder.build())
        } catch (e: Exception) {
            Log.d("TAG", "VideoListAdapter onBindViewHolder: ${e.stackTrace} ")
        }

    }

    /**
     * Maps the item's class to a view type; any other PageItem subclass gets 99.
     */
    override fun getItemViewType(position: Int): Int {
        val data = currentList[position]

        return when (data) {

            is GADAdSizeMediumRectangleHomePage -> TYPE_AD_MEDIUM_RECTANGLE
            is GADAdSizeBannerHomePage -> TYPE_AD_BANNER
            is VideoCardItem -> TYPE_FEED_NEWS

            else -> 99
        }
    }

    /**
     * These values must stay distinct, because getItemViewType and both when-blocks switch on
     * them.
     */
    companion object {
        const val TYPE_AD_MEDIUM_RECTANGLE = 1
        const val TYPE_FEED_NEWS = 3
        const val TYPE_AD_BANNER = 2

    }


    /**
     * Adds a scroll listener on each attach. The cast requires a LinearLayoutManager, and any
     * other layout manager throws.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Checked only when scrolling settles. For example, with playing position 2 and
                // visible rows 5..9, 2 < 5, so pause is requested. With nothing started, -1 is
                // below any visible position, so the callback fires on every idle state.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

                    if (currentPlayingPosition < firstVisibleItemPosition || currentPlayingPosition > lastVisibleItemPosition) {
                        // Only the host's native playback is paused here; the Dailymotion player
                        // is not touched.
                        onPauseNativeVideo?.invoke()
                    }
                }
            }
        })
    }


    /**
     * Inner so that bind can read and write the adapter's currentPlayingPosition,
     * dailyMotionPlayer and callbacks.
     */
    inner class VideoCardViewHolder(
        val binding: ItemVideoListBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: VideoCardItem, position: Int) {
            with(binding) {
                tvTitle.text = item.title
                tvDescription.text = item.description

                ivThumbnail.loadImage(item.thumbnailUrl)

                // This is how a previously playing row gets its cover back after
                // notifyItemChanged. For the row that is playing, or when nothing has played yet,
                // the thumbnail's visibility is left as the holder last had it.
                if (currentPlayingPosition != RecyclerView.NO_POSITION && currentPlayingPosition != position) {
                    flThumbnailContainer.show()
                }

                // The first media file whose source is dailymotion; its path is used as the
                // player's video id.
                val dmPathSource =
                    item.mediaFiles?.firstOrNull { it.source.equals("dailymotion") }
                // A null source or status yields false, so the card is treated as not playable
                // through Dailymotion.
                val isDMStatusPublished = dmPathSource?.status.equals("video.published")

                val isDailyMotionVideo: Boolean =
                    !dmPathSource?.path.isNullOrEmpty() && isDMStatusPublished

                val cdnSource = item.mediaFiles?.firstOrNull { it.source.equals("cdn") }
                // A path that already starts with http is used as is; otherwise it is appended to
                // a fixed host. A missing path produces the host followed by "null", but that URL
                // is used only when the path is non-empty.
                val mediaUrl = if (cdnSource?.path?.startsWith("http").orElse()) {
                    cdnSource?.path
                } else {
                    "http://vod.example" + cdnSource?.path
                }

                // The thumbnail is hidden before either branch is checked.
                binding.flThumbnailContainer.setOnClickListener {
                    binding.flThumbnailContainer.gone()

                    // Dailymotion takes precedence: the CDN branch runs only when the card has no
                    // published Dailymotion source.
                    if (!isDailyMotionVideo && !cdnSource?.path.isNullOrEmpty()) {
                        // Only paused, not released, so the existing player object stays alive in
                        // dailyMotionPlayer.
                        dailyMotionPlayer?.pause()

                        pvVideoPlayer.show()
                        // The rebind runs on a later layout pass, after currentPlayingPosition is
                        // set below, so the old row's bind sees a different playing position and
                        // shows its thumbnail again.
                        if (currentPlayingPosition != RecyclerView.NO_POSITION) {
                            notifyItemChanged(currentPlayingPosition)
                        }

                        onNativeVideoPlayClicked?.invoke(pvVideoPlayer, mediaUrl, item)

                        currentPlayingPosition = position

                    }

                    // This branch and the CDN branch above are exclusive, because the CDN branch
                    // requires !isDailyMotionVideo.
                    if (isDailyMotionVideo) {
                        onPauseNativeVideo?.invoke()

                        binding.pvVideoPlayer.gone()

                        // Released before the field is overwritten so the previous player does not
                        // keep running.
                        dailyMotionPlayer?.release()

                        if (currentPlayingPosition != RecyclerView.NO_POSITION) {
                            notifyItemChanged(currentPlayingPosition)
                        }

                        // The empty videoId fallback is never reached here, because
                        // isDailyMotionVideo requires a non-empty path.
                        dailyMotionPlayer = DailymotionPlayer(
                            binding.rlDailyMotionContainer.context,
                            binding.rlDailyMotionContainer,
                            videoId = dmPathSource?.path ?: "",
                            onVideoFullScreenClickListener = {
                                onDailyMotionVideoFullScreenClickListener?.invoke(it)
                            },
                            springStreams = activity?.springStreams,
                            adModel = getDailyMotionAdsModel(item),
                            isDownArrowVisible = false,
                            useController = true,
                            videoEventsListener = object : VideoPlayer.VideoEventsListener {
                                override fun onVideoProgress(currentProgress: Int) {
                                    videoMilestoneListener?.invoke(item.id, currentProgress)
                                }

                                override fun onTimeElapsed(currentTime: Int) {
                                    videoElapsedTimeListener?.invoke(item.id, currentTime)
                                }

                                override fun onDurationCalculated(duration: Long) {
                                    // The start date becomes a timestamp, and the Long duration is
                                    // narrowed with toInt, which wraps values beyond Int range;
                                    // the last argument is always 0.
                                    val videoEvent = VideoEvent(
                                        item.id.orEmpty(),
                                        item.title.orEmpty(),
                                        item.thumbnailUrl.orEmpty(),
                                        DateUtils.getPublishDateAsTimeStamp(item.startDate),
                                        duration.toInt(),
                                        0
                                    )
                                    durationCalculatedListener?.invoke(videoEvent)
                                }

                            }
                        )

                        // autoPlay, loop and unmute are all assigned before setup is called.
                        dailyMotionPlayer?.apply {
                            autoPlay = true
                            loop = true
                            mute(false)

                            setup(
                                object : VideoPlayer.SetupListener {
                                    override fun onSetupSuccess() {
                                        Log.d("VideoPlayer=", "$type setup success")
                                    }

                                    override fun onSetupFailed() {
                                        Log.d("VideoPlayer=", "$type setup failed")
                                        // Setup failure is reported to the host with the card's
                                        // id; success is only logged.
                                        videoFailedListener?.invoke(item.id)
                                    }
                                }, videoEventListener = getVideoEventListenerForDailyMotion(item)
                            )
                        }

                        // Set only after the new player has been built, matching the CDN branch.
                        currentPlayingPosition = position
                    }
                }

                // Assigned on every bind, so the listener always captures the item now in this
                // holder.
                binding.btnSeeDetail.setOnClickListener {
                    onSeeDetailClicked?.invoke(item)
                }
            }
        }
    }

    /**
     * Frees only the Dailymotion player; native playback belongs to the host. Nulling the field
     * means a later tap builds a new player and the release below is never repeated on the old
     * one.
     */
    fun onDestroy() {
        dailyMotionPlayer?.pause()
        dailyMotionPlayer?.release()
        dailyMotionPlayer = null
    }


    /**
     * Gives the same result as the catlist check in setAds, written with the condition inverted.
     * contentID is fixed at "1", and cnn_contentid and vid both carry item.contentID.
     */
    private fun getDailyMotionAdsModel(item: VideoCardItem): DailymotionVideoAdsModel {
        val kategori =
            if (!BuildConfig.BUILD_TYPE.equals(EnvType.RELEASE.value)) "cnn_videolar,cct_app-test" else "cnn_videolar"
        return DailymotionVideoAdsModel(
            sytaro_kategori = kategori,
            contentID = "1",
            cnn_contentid = item.contentID,
            vid = item.contentID,
        )
    }

    /**
     * areItemsTheSame uses full equality, so any changed field makes DiffUtil treat the row as
     * removed and reinserted. areContentsTheSame is consulted only for items already judged the
     * same.
     */
    class CustomDiffUtil : DiffUtil.ItemCallback<PageItem>() {
        override fun areItemsTheSame(oldItem: PageItem, newItem: PageItem) = oldItem == newItem
        override fun areContentsTheSame(oldItem: PageItem, newItem: PageItem): Boolean {
            return when {
                oldItem is GADAdSizeMediumRectangleHomePage && newItem is GADAdSizeMediumRectangleHomePage -> oldItem == newItem

                oldItem is GADAdSizeBannerHomePage && newItem is GADAdSizeBannerHomePage -> oldItem == newItem


                // Video cards are compared by id and title only; pairs of different classes are
                // never equal.
                oldItem is VideoCardItem && newItem is VideoCardItem -> oldItem.id == newItem.id && oldItem.title == newItem.title

                else -> return false

            }
        }
    }


    /**
     * Returns a listener that logs each Dailymotion playback, ad and seek event under the tag DMP,
     * bound to the given card.
     */
    private fun getVideoEventListenerForDailyMotion(item: VideoCardItem): VideoPlayer.VideoEventListener {
        return object : VideoPlayer.VideoEventListener {
            override fun onInitialized() {
                Log.e("DMP", "onInitialized: ")

                // Builds an init model from the card's id, start date and title.
                VideoInitEventModel(
                    contentId = item.id.orEmpty(),
                    dateAndTime = dateConverterToCalendar(item.startDate.orEmpty()),
                    title = item.title
                )
            }

            override fun onAdStarted(adType: String) {
                Log.e("DMP", "onAdStarted: $adType")
            }

            override fun onAdPaused() {
                Log.e("DMP", "onAdPaused: ")
            }

            override fun onAdPlayed() {
                Log.e("DMP", "onAdPlayed: ")
            }

            override fun onAdEnded() {
                Log.e("DMP", "onAdEnded: ")
            }

            override fun onVideoStarted() {
                Log.e("DMP", "onVideoStarted: ")
            }

            override fun onVideoPaused() {
                Log.e("DMP", "onVideoPaused: ")
            }

            override fun onVideoPlayed() {
                Log.e("DMP", "onVideoPlayed: ")
            }

            override fun onVideoEnded() {
                Log.e("DMP", "onVideoEnded: ")
            }

            override fun onSeekStarted(time: Long) {
                Log.e("DMP", "onSeekStarted: ")
            }

            override fun onSeekEnded(time: Long) {
                Log.e("DMP", "onSeekEnded: ")
            }

            override fun onVideoBuffering() {
                Log.e("DMP", "onVideoBuffering: ")
            }
        }
    }
}
