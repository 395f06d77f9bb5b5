/*
 * Shows a list of video cards for a page whose URL comes from the fragment arguments. The view
 * model loads the page, and each state it emits is resubmitted to the adapter. A single shared
 * player serves every inline card: the first play request builds it with preroll, midroll and
 * postroll tags, and later requests move it onto the newly tapped card's view. Adapter callbacks
 * and player listeners both forward progress, elapsed time, failures and durations to the
 * analytics singleton. An interstitial is requested once a content id exists, at most once per
 * created view.
 */
package ralroren.sytaro.ui.pages.video

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.ui.PlayerView
import com.tortaren.dmpclient.requests.VideoEvent
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import dagger.hilt.android.AndroidEntryPoint
import ralroren.sytaro.R
import ralroren.sytaro.application.SytaroApplication
import ralroren.sytaro.core.enums.EnvType
import ralroren.sytaro.core.enums.VideoAdUnits
import ralroren.sytaro.core.utils.DateUtils
import ralroren.sytaro.core.utils.orElse
import ralroren.sytaro.data.dtos.VideoCardItem
import ralroren.sytaro.data.dtos.VideoInitEventModel
import ralroren.sytaro.data.utils.dateConverterToCalendar
import ralroren.sytaro.data.utils.toSimpleContent
import ralroren.sytaro.databinding.FragmentVideoListBinding
import ralroren.sytaro.managers.AnalyticsManager
import ralroren.sytaro.ui.base.BaseFragment
import ralroren.sytaro.ui.pages.mainactivity.MainActivity
import ralroren.sytaro.util.helper.createInterstitialAd
import ralroren.ui.model.ExoPlayerAds
import ralroren.utils.getVideoAdUrl
import ralroren.videoplayer.ExoVideoPlayer
import ralroren.videoplayer.VideoPlayer
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The three flags are passed unchanged to the generated Hilt base class, which uses them to
 * configure the action bar, bottom navigation and view-pager behaviour.
 */
@AndroidEntryPoint
class VideoListFragment @Inject constructor(
    val isShowActionBar: Boolean,
    val isBottomNavigation: Boolean,
    val isUseInsideViewPager: Boolean
) : Hilt_VideoListFragment<FragmentVideoListBinding>(
    isShowActionBar,
    isBottomNavigation,
    isUseInsideViewPager
) {

    /**
     * Filled by setArguments before fetchPageData runs; null when the argument key is absent, and
     * passed on as is.
     */
    private var requestUrl: String? = null
    /**
     * Card the shared player is currently serving; the player's event listener is built once and
     * reads this field when each event fires, so analytics follow the card tapped last.
     */
    private var tempVideoCardItem: VideoCardItem? = null

    /**
     * Ad-start counter for the current content: at 0 the next start is treated as a preroll, at 1
     * as a postroll. Reset to 0 after the postroll and whenever the player moves to another card.
     */
    var exoPlayerAdStartCount = 0
    /**
     * Ad-end counter with the same 0/1 cycle; the first end also triggers the listener's
     * onVideoStarted.
     */
    var exoPlayerAdEndCount = 0

    /**
     * Replaced on every setAdapters call, after the previous instance's onDestroy has run.
     */
    var videoListAdapter: VideoListAdapter? = null

    /**
     * Null until the first inline play request creates it; released and cleared in onDestroy.
     */
    private var videoPlayer: VideoPlayer? = null

    private var analyticsManager: AnalyticsManager = AnalyticsManager.getInstance()
    var exoPlayerAdType = 0
    /**
     * Reset in onViewCreated and set only after a request is actually issued, so a state emitted
     * before the content id is known leads to a retry on the next emission.
     */
    private var isInterstitialRequested = false

    /**
     * Scoped to the fragment, so the loaded state survives view recreation.
     */
    private val viewModel: VideoListViewModel by viewModels()

    override fun getViewBinding(): FragmentVideoListBinding =
        FragmentVideoListBinding.inflate(layoutInflater)

    override fun initViews() {}

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as MainActivity).refreshHomePage = true
        // Must run before fetchPageData, which needs requestUrl.
        setArguments()
        // The adapter must exist before collection starts, because the collector submits into it.
        setAdapters()
        setListeners()

        viewModel.fetchPageData(requestUrl)
        isInterstitialRequested = false
        // Collection stops below STARTED and restarts on return, receiving the latest state again.
        // Every emission resubmits the list; an interstitial is requested once per view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    if (!isInterstitialRequested) initInterstitialAds()

                    videoListAdapter?.submitList(state.pageContent)
                    // The loading animation follows the state flag on every emission, including
                    // replays.
                    binding.lavLoading.isVisible = state.isLoading
                }
            }
        }
    }

    /**
     * Pauses the shared player when the fragment leaves the foreground; the player is kept until
     * onDestroy.
     */
    override fun onPause() {
        super.onPause()
        videoPlayer?.pause()
    }

    /**
     * Tied to fragment destruction rather than view destruction, so the adapter and player outlive
     * a view recreation; setAdapters destroys the old adapter itself in that case.
     */
    override fun onDestroy() {
        super.onDestroy()
        videoListAdapter?.onDestroy()
        videoPlayer?.release()
        videoPlayer = null
    }

    private fun setAdapters() {
        // Destroys any adapter left from an earlier view before replacing it.
        videoListAdapter?.onDestroy()
        videoListAdapter = VideoListAdapter().apply {

            activity = requireActivity() as MainActivity

            // Card play taps route to requestNativePlayerFocus, which either creates the shared
            // player or moves it to this card.
            onNativeVideoPlayClicked = { nativePlayerView, url, item ->
                requestNativePlayerFocus(
                    playerView = nativePlayerView,
                    url = url,
                    item = item
                )
            }

            onPauseNativeVideo = {
                videoPlayer?.pause()
            }

            // Returns early when the fullscreen fragment is already added, so a repeated click
            // does not show it a second time.
            onDailyMotionVideoFullScreenClickListener = setOnDailyMotionVideoFullScreenClickListener@{ dmPlayerFullScreenFragment ->
                if (dmPlayerFullScreenFragment.isAdded.orElse()) {
                    return@setOnDailyMotionVideoFullScreenClickListener
                }

                dmPlayerFullScreenFragment.show(
                    requireActivity().supportFragmentManager,
                    "dmPlayerFullscreenFragment"
                )
            }

            onSeeDetailClicked = { currentItem -> navigateToDetailPage(currentItem) }
            // Adapter-side playback events go straight to the analytics singleton.
            videoMilestoneListener = { videoId, progressNumber ->
                AnalyticsManager.getInstance().sendVideoStatusEvent(videoId, progressNumber)
            }
            videoFailedListener = { videoId ->
                AnalyticsManager.getInstance().sendVideoFailedEvent(videoId)
            }
            // Elapsed-time events with a null id are dropped here, while the shared player's
            // listener passes tempVideoCardItem?.id on as is.
            videoElapsedTimeListener = setVideoElapsedTimeListener@{ videoId, elapsedTime ->
                if (videoId == null) return@setVideoElapsedTimeListener
                AnalyticsManager.getInstance().sendVideoTimeTrackEvent(videoId, elapsedTime)
            }
            durationCalculatedListener = { videoEventModel ->
                AnalyticsManager.getInstance().sendVideoEvent(videoEventModel)
            }
        }

        binding.rvVideoCards.adapter = videoListAdapter
        // Keeps up to 2000 off-screen item views attached instead of handing them to the recycled
        // pool.
        binding.rvVideoCards.setItemViewCacheSize(2000)
    }

    private fun setArguments() {
        // requireArguments throws IllegalStateException when no arguments were set; getString
        // yields null for a missing key.
        requestUrl = requireArguments().getString(KEY_VIDEO_PAGE_URL)
    }

    private fun setListeners() {
        binding.llShareButton.setOnClickListener {
            // Shares only when the page path is non-blank; the path is appended to a fixed host
            // prefix.
            if (!viewModel.getPageUrl().isNullOrBlank())
                shareUrl("https://www.newsportal.example" + viewModel.getPageUrl())
        }

        binding.llBackButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    /**
     * A null item still navigates, with a null "current" parcelable in the bundle.
     */
    private fun navigateToDetailPage(item: VideoCardItem?) {
        val bundle = Bundle()
        val simpleContent = item?.toSimpleContent()
        bundle.putParcelable("current", simpleContent)
        navigate(R.id.detailFragment, bundle)
    }

    private fun requestNativePlayerFocus(playerView: PlayerView, url: String?, item: VideoCardItem?) {

        // Stored before either branch, so the listener built when the player was first created
        // reports against this item.
        tempVideoCardItem = item

        // Release dışındaki ortamlarda kategoriye test etiketi eklenir.
        val category = viewModel.getCategory().let { category ->
            if ("release" != EnvType.RELEASE.value)
                "$category,cct_app-test"
            else category
        }
        // Missing values become empty strings before the ad tags are built.
        val contentUrl = item?.url ?: ""
        val contentId = viewModel.getContentId() ?: ""
        // Example: the first tap on card A creates the player bound to A's view. A later tap on
        // card B takes the else branch, which resets the counters and hands B's view and URL to
        // the same player.
        if (null == videoPlayer) {

            val videoPlayerListener = getVideoListenerListenerForExoPlayer(
                item
            )

            // Reads tempVideoCardItem at event time rather than capturing item, so after reuse it
            // reports the current card.
            val videoEventsListener = object : VideoPlayer.VideoEventsListener {
                override fun onVideoProgress(currentProgress: Int) {
                    AnalyticsManager.getInstance()
                        .sendVideoStatusEvent(tempVideoCardItem?.id, currentProgress)
                }

                override fun onTimeElapsed(currentTime: Int) {
                    AnalyticsManager.getInstance()
                        .sendVideoTimeTrackEvent(tempVideoCardItem?.id, currentTime)
                }

                override fun onDurationCalculated(duration: Long) {
                    handleVideoEvent(tempVideoCardItem, duration)
                }
            }

            // Built with autoPlay false; `.also` stores it in videoPlayer before setup starts.
            val exoVideoPlayer = ExoVideoPlayer(
                activity = requireActivity(),
                context = requireContext(),
                playerView = playerView,
                videoUrl = url ?: "",
                autoPlay = false,
                videoEventListener = videoPlayerListener,
                springStreams = (requireActivity().application as SytaroApplication).springStreams,
                startPosition = 0L,
                isLive = false,
                videoEventsListener = videoEventsListener
            ).also { videoPlayer = it }

            // These flags are set after construction and before setupWithAds is called.
            exoVideoPlayer.autoPlay = true
            exoVideoPlayer.loop = true
            exoVideoPlayer.startMute = true
            exoVideoPlayer.setupWithAds(
                setupListener = object : VideoPlayer.SetupListener {
                    override fun onSetupSuccess() {
                        Log.d("VideoPlayer=", "${exoVideoPlayer.type} setup success")
                    }

                    override fun onSetupFailed() {
                        Log.d("VideoPlayer=", "${exoVideoPlayer.type} setup failed")
                        AnalyticsManager.getInstance().sendVideoFailedEvent(item?.id)
                    }
                },
                adsModel = getVideoAds(contentUrl, contentId, category, "cnn_videolar", "pagetype_other")
            )
        } else {
            // Mevcut oynatıcı yeni PlayerView, içerik ve reklam adresleriyle yeniden kullanılır.
            playerView.post {
                // Resetting here makes the next ad start and end on the new content count as a
                // preroll again.
                exoPlayerAdStartCount = 0
                exoPlayerAdEndCount = 0

                // Stops playback and clears the old surface before the player is attached to the
                // new view.
                videoPlayer?.stopAndClearVideoSurface()

                // Playback uses the url parameter, while the ad tags use item?.url held in
                // contentUrl.
                videoPlayer?.onPlayerViewAndContentChanged(
                    newPlayerView = playerView,
                    url = url ?: "",
                    ads = getVideoAds(
                        url = contentUrl,
                        contentId = contentId,
                        catList = category,
                        sytaro_kategori = "cnn_videolar",
                        keywords = "pagetype_other"
                    )
                )
            }
        }
    }

    /**
     * Of these callbacks, only onAdStarted and onAdEnded change state, through the shared
     * counters; the rest just log.
     */
    private fun getVideoListenerListenerForExoPlayer(item: VideoCardItem?): VideoPlayer.VideoEventListener {
        return object : VideoPlayer.VideoEventListener {
            override fun onInitialized() {
                Log.e("EXO", "onInitialized: ")
                val videoInitEvent = VideoInitEventModel(
                    contentId = viewModel.getContentId() ?: "",
                    dateAndTime = dateConverterToCalendar(item?.startDate ?: ""),
                    title = item?.title
                )
            }

            // İlk reklam preroll, ikincisi postroll olarak sayılır.
            override fun onAdStarted(adType: String) {
                // No else branch is needed, because the counter only ever holds 0 or 1: it rises
                // from 0 and is reset from 1.
                when (exoPlayerAdStartCount) {
                    0 -> {
                        Log.e("EXO", "onAdStarted: PREROLL Started")
                        exoPlayerAdStartCount++
                    }
                    1 -> {
                        Log.e("EXO", "onAdStarted: POSTROLL Started")
                        exoPlayerAdStartCount = 0
                    }
                }
            }

            override fun onAdPaused() {
                Log.e("EXO", "onAdPaused: ")
            }

            override fun onAdPlayed() {
                Log.e("EXO", "onAdPlayed: ")
            }

            override fun onAdEnded() {
                // At 0 this logs the preroll end, calls this listener's own onVideoStarted and
                // moves to 1; at 1 it logs the postroll end and returns to 0.
                when (exoPlayerAdEndCount) {
                    0 -> {
                        Log.e("EXO", "onAdEnded: PREROLL Ended")
                        onVideoStarted()
                        exoPlayerAdEndCount++
                    }
                    1 -> {
                        Log.e("EXO", "onAdEnded: POSTROLL Ended")
                        exoPlayerAdEndCount = 0
                    }
                }
            }

            override fun onVideoStarted() {
                Log.e("EXO", "onVideoStarted: ")
            }

            override fun onVideoPaused() {
                Log.e("EXO", "onVideoPaused: ")

            }

            override fun onVideoPlayed() {
                Log.e("EXO", "onVideoPlayed: ")
            }

            override fun onVideoEnded() {
                Log.e("EXO", "onVideoEnded: ")

            }


            override fun onVideoBuffering() {
                Log.e("EXO", "onVideoBuffering: ")

            }

            /**
             * Seek events are ignored.
             */
            override fun onSeekStarted(time: Long) {}
            override fun onSeekEnded(time: Long) {}
        }
    }

    /**
     * Builds the three tags with identical targeting, differing only by VideoAdUnits value; the
     * content URL is passed as profileAdUnitId.
     */
    private fun getVideoAds(
        url: String,
        contentId: String,
        catList: String,
        sytaro_kategori: String,
        keywords: String
    ): ExoPlayerAds {

        val preRollTag = getVideoAdUrl(
            unit = VideoAdUnits.PREROLL,
            profileAdUnitId = url,
            contentId = contentId,
            catList = catList,
            sytaro_kategori = sytaro_kategori,
            keywords = keywords
        )

        val midRollTag = getVideoAdUrl(
            unit = VideoAdUnits.MIDROLL,
            profileAdUnitId = url,
            contentId = contentId,
            catList = catList,
            sytaro_kategori = sytaro_kategori,
            keywords = keywords
        )

        val postroll = getVideoAdUrl(
            unit = VideoAdUnits.POSTROLL,
            profileAdUnitId = url,
            contentId = contentId,
            catList = catList,
            sytaro_kategori = sytaro_kategori,
            keywords = keywords
        )

        return ExoPlayerAds(
            preRollUrl = preRollTag,
            midRollUrl = midRollTag,
            postRollUrl = postroll
        )
    }

    /**
     * The let block returns the non-null builder, so `?: return` fires only when the content id is
     * null. In that case the flag stays false, and the next state emission tries again.
     */
    fun initInterstitialAds() {
        val adRequestBuilder = AdManagerAdRequest.Builder()
        viewModel.getContentId()?.let { contentId ->
            adRequestBuilder.apply {
                addCustomTargeting("sytaro_kategori", "cnn_videolar")
                addCustomTargeting("catlist", "c1_videolar")
                addCustomTargeting("keywords", "pagetype_other")
                addCustomTargeting("contentid", "1")
                addCustomTargeting("cnn_contentid", contentId)
            }
        } ?: return
        // Set only after targeting succeeded, just before the request is made.
        isInterstitialRequested = true

        requireActivity().createInterstitialAd(
            adRequest = adRequestBuilder.build(),
            adUnitPath = "/diger/interstitial_320x480",
            onInterstitalAdLoaded = { adShowedSuccessfully -> }
        )
    }

    companion object {
        /**
         * Argument key read by setArguments; callers must store the page URL under it.
         */
        const val KEY_VIDEO_PAGE_URL = "KEY_VIDEO_PAGE_URL"
    }

    /**
     * Missing item fields become empty strings, and the Long duration is narrowed to Int with
     * toInt before the event is built.
     */
    private fun handleVideoEvent(item: VideoCardItem?, duration: Long) {
        val videoEvent =
            VideoEvent(
                item?.id ?: "",
                item?.title ?: "",
                item?.thumbnailUrl ?: "",
                DateUtils.getPublishDateAsTimeStamp(
                    item?.startDate
                ),
                duration.toInt(),
                0
            )

        AnalyticsManager.getInstance().sendVideoEvent(videoEvent)
    }

}
