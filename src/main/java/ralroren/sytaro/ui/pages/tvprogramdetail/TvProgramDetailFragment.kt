/*
 * Shows a TV program detail screen: it reads a program id from the fragment arguments, asks the
 * view model to fetch that program, and collects three view-model flows in coroutines tied to the
 * view lifecycle. Rendering goes through internal methods that fill the header, the main player, a
 * second featured video, the list of remaining videos and a banner ad. Picking any video reloads
 * the main player through setVideoPlayer, which chooses a Dailymotion or an ExoPlayer-based player
 * from the content's media files. Only one player is held at a time in videoPlayer: it is released
 * before each replacement, paused in onPause and released in onDestroy.
 */
package ralroren.sytaro.ui.pages.tvprogramdetail

import android.util.Log
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import sytaro.mobil.core.R

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest

import dagger.hilt.android.AndroidEntryPoint

import ralroren.sytaro.application.SytaroApplication
import ralroren.sytaro.core.enums.EnvType
import ralroren.sytaro.core.enums.VideoAdUnits
import ralroren.sytaro.core.utils.DateUtils
import ralroren.sytaro.core.utils.createAdView
import ralroren.sytaro.core.utils.gone
import ralroren.sytaro.core.utils.orElse
import ralroren.sytaro.core.utils.show
import ralroren.sytaro.data.dtos.DailymotionVideoAdsModel
import ralroren.sytaro.data.dtos.VideoInitEventModel
import ralroren.sytaro.data.response.dataclasses.Content
import ralroren.sytaro.data.response.newsdetail.DetailResponse
import ralroren.sytaro.data.utils.dateConverterToCalendar
import ralroren.sytaro.databinding.FragmentTvProgramDetailBinding
import ralroren.sytaro.helper.LogScreenModel
import ralroren.sytaro.managers.AnalyticsManager
import ralroren.sytaro.ui.pages.mainactivity.MainActivity
import ralroren.sytaro.util.helper.getAdmobAdsModel
import ralroren.ui.model.AdmobAdsDTO
import ralroren.ui.model.ExoPlayerAds
import ralroren.ui.model.VideoCardDTO
import ralroren.utils.getVideoAdUrl
import ralroren.videoplayer.DailymotionPlayer
import ralroren.videoplayer.ExoVideoPlayer
import ralroren.videoplayer.VideoPlayer

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * The three constructor flags are passed unchanged to the generated Hilt base class, which takes
 * the view binding type as its type argument.
 */
@AndroidEntryPoint
class TvProgramDetailFragment @Inject constructor(
    val isShowActionBar: Boolean,
    val isBottomNavigation: Boolean,
    val isUseInsideViewPager: Boolean
) : Hilt_TvProgramDetailFragment<FragmentTvProgramDetailBinding>(isShowActionBar, isBottomNavigation, isUseInsideViewPager) {

    /**
     * Assigned only in setupProgramVideosRecyclerView, and replaced with a fresh adapter on every
     * call, so it must not be read before the first list arrives.
     */
    private lateinit var programVideosAdapter: ProgramVideosAdapter


    /**
     * The single active player, null until the first video is shown; setVideoPlayer releases the
     * old one before it stores a new one here.
     */
    private var videoPlayer: VideoPlayer? = null

    override fun getViewBinding(): FragmentTvProgramDetailBinding {
        return FragmentTvProgramDetailBinding.inflate(layoutInflater)
    }

    internal val viewModel: TvProgramDetailViewModel by viewModels()

    /**
     * Empty when the argument is missing, in which case the fetch is still made with an empty id.
     */
    private var programId: String = ""
    /**
     * Path used for the share link, the page-view URL and the screen name sent in onResume; while
     * it is empty, the share link is only the site host.
     */
    internal var contentUrl: String = ""
    /**
     * Both default to an empty Content until they are assigned from outside this class.
     */
    internal var firstContent: Content = Content()
    internal var secondContent: Content = Content()

    private var analyticsManager = AnalyticsManager.getInstance()

    /**
     * The program id must be read before fetchData, or the fetch would go out with an empty id.
     */
    override fun initViews() {
        getProgramContentId()
        fetchData()
        setupSwipeToRefresh()
        observeViewModel()
        setupClickListeners()
    }

    /**
     * Pausing here stops playback and sound once the screen leaves the foreground; the player
     * itself is kept until onDestroy.
     */
    override fun onPause() {
        super.onPause()
        videoPlayer?.pause()
    }

    private fun getProgramContentId() {
        programId = requireArguments().getString("tvProgramContentId") ?: ""
    }

    private fun fetchData() {
        viewModel.fetchTvProgramDetailData(programId)
    }

    private fun setupClickListeners() {
        binding.llBackButton.setOnClickListener {
            popBackStack()
        }

        // The share event model is built with the binding class's simple name as its label.
        binding.llShareButton.setOnClickListener {
            val shareEventModel =
                viewModel.getShareEventModel(binding.javaClass.simpleName)
            shareUrl(
                "https://www.news-portal.example$contentUrl",
                shareEventModel
            )
        }
    }


    private fun setupSwipeToRefresh() {
        (requireActivity() as MainActivity).refreshHomePage = true
        binding.swipeRefreshLayout.setOnRefreshListener {
            // The pull spinner is turned off at once instead of waiting for the new fetch to
            // finish.
            binding.swipeRefreshLayout.isRefreshing = false
            fetchData()
        }
    }

    /**
     * Builds a new adapter and layout manager on every call, so a refresh fully replaces the list;
     * a list of two or fewer items leaves it empty.
     */
    internal fun setupProgramVideosRecyclerView(list: List<Content>) = with(binding) {
        // Bind adapter
        programVideosAdapter = ProgramVideosAdapter()
        rvProgramVideos.layoutManager = LinearLayoutManager(requireContext())
        rvProgramVideos.adapter = programVideosAdapter
        // drop(2) skips the two featured videos; a list of five yields items 2, 3 and 4.
        programVideosAdapter.programVideosList =
            list.drop(2).toMutableList()
        programVideosAdapter.onProgramVideosListClickListener = programVideosClickListener()
        // A full refresh is needed because the adapter is new and its list was assigned directly.
        programVideosAdapter.notifyDataSetChanged()
    }


    /**
     * Each flow gets its own coroutine on the view lifecycle scope, so all three are cancelled
     * with the view; each block also receives the STARTED state and this fragment.
     */
    private fun observeViewModel() = with(viewModel) {
        viewLifecycleOwner.lifecycleScope.launch(
            block = ProgressBarLifecycleBlock(viewLifecycleOwner, Lifecycle.State.STARTED, _isLoadingFlow, this@TvProgramDetailFragment)
        )

        viewLifecycleOwner.lifecycleScope.launch(
            block = DetailLifecycleBlock(viewLifecycleOwner, Lifecycle.State.STARTED, _controlsListFlow, this@TvProgramDetailFragment)
        )

        viewLifecycleOwner.lifecycleScope.launch(
            block = SearchLifecycleBlock(viewLifecycleOwner, Lifecycle.State.STARTED, _mediaListFlow, this@TvProgramDetailFragment)
        )
    }

    internal fun updateHeaderView(content: Content) = with(binding) {
        // Uses the fourth file's URL; with fewer than four files, Glide is handed a null URL.
        loadImageWithGlide(content.files?.getOrNull(3)?.url, ivProgramDetailHeaderImage)
        tvProgramDetailHeaderTitle.text = content.title
        tvProgramDetailHeaderSubtitle.text = content.speakers?.firstOrNull()?.fullName
        tvProgramDetailHeaderDate.text = content.schedule
    }

    /**
     * Center-crops, then rounds the corners with a 12 pixel radius.
     */
    private fun loadImageWithGlide(imageUrl: String?, imageView: ImageView) {
        Glide.with(requireContext())
            .asBitmap()
            .load(imageUrl)
            .transform(CenterCrop(), RoundedCorners(12))
            .into(imageView)
    }

    /**
     * Rebuilds the main player on every call; the player returned by setVideoPlayer is not used,
     * because it is also stored in videoPlayer.
     */
    internal fun updateFirstVideoView(content: Content?) = with(binding) {
        setVideoPlayer(VideoCardDTO(content, "", requireParentFragment(), paramViewsHaveToGone = null))

        tvProgramDetailVideoTitle.text = content?.title
        tvProgramDetailVideoDate.text = content?.startDate?.let { DateUtils.formatDate(it) }
    }

    /**
     * The placeholder drawable also covers a null or failed URL, and tapping the card moves this
     * video into the main player.
     */
    internal fun updateSecondVideoView(content: Content?) = with(binding) {
        Glide.with(requireContext())
            .asBitmap()
            .load(content?.files?.firstOrNull()?.url)
            .placeholder(R.drawable.ic_round_placeholder_small)
            .error(R.drawable.ic_round_placeholder_small)
            .transform(CenterCrop(), RoundedCorners(12))
            .into(ivProgramVideosImage)

        binding.clSubProgramVideos.setOnClickListener { onVideoClicked(content) }
        tvProgramVideosTitle.text = content?.title
        tvProgramVideosDate.text = content?.startDate?.let { DateUtils.formatDate(it) }
    }

    private fun programVideosClickListener() =
        object : ProgramVideosAdapter.OnProgramVideosClickListener {
            override fun onProgramVideosClickListener(content: Content) {
                onVideoClicked(content)
            }
        }

    /**
     * Scrolls to the top so the newly loaded main player is in view.
     */
    private fun onVideoClicked(content: Content?) {
        updateFirstVideoView(content)
        binding.nestedScrollView.smoothScrollTo(0, 0)
    }


    internal fun setupAds(data: DetailResponse) {
        // Clearing the container first keeps repeated calls from stacking banners.
        binding.adViewLayout.removeAllViews()
        val view =
            requireActivity().createAdView(AdSize.MEDIUM_RECTANGLE, "/diger/300x250")
        binding.adViewLayout.addView(view)
        // A null category becomes the literal text "null" in the template, e.g. cat1 "news" and
        // cat2 null give the catlist "c1_news,c2_null".
        val cat1 = "c1_${data.content?.dataLayer?.cat1}"
        val cat2 = "c2_${data.content?.dataLayer?.cat2}"
        val adRequest =
            AdManagerAdRequest.Builder().addCustomTargeting(
                "sytaro_kategori",
                "cnn_tvprogramlari"
            )
                .addCustomTargeting(
                    "catlist",
                    "${cat1},${cat2}"
                )
                .addCustomTargeting("keywords", "pagetype_other")
                .addCustomTargeting(
                    "cnn_contentid",
                    data.content?.id ?: ""
                )
                .build()
        view.loadAd(adRequest)
    }

    /**
     * Unlike the share link, this URL puts a slash between the host and contentUrl.
     */
    private fun trackPageView() {
        setDmpPageView(
            "https://www.news-portal.example/$contentUrl",
            "TV Program Detay"
        )
    }

    override fun onResume() {
        super.onResume()
        // The page view is only reported while the fragment is visible, but the analytics screen
        // event is sent on every resume.
        if (isVisible) {
            trackPageView()
        }
        sendAnalyticsData(LogScreenModel(contentUrl, "listing"))
    }

    /**
     * These fields are shared by every player this fragment creates; isExoPlayerInitialized is
     * never reset here, so the init branch runs once per fragment instance.
     */
    var isExoPlayerInitialized = false
    var dmPlayerAdType = 0
    var exoPlayerAdType = 0
    /**
     * The ad counters alternate between 0 and 1: the first ad start or end sets one to 1, and the
     * next sets it back to 0.
     */
    var exoPlayerAdStartCount = 0
    var exoPlayerAdEndCount = 0
    /**
     * The Dailymotion player is used only when the first "dailymotion" media file has a non-empty
     * path and the status "video.published"; any other case gets the ExoPlayer with the CDN URL.
     */
    private fun setVideoPlayer(item: VideoCardDTO): VideoPlayer? {
        var player: VideoPlayer? = null

        val dailymotionFile = item.content?.mediaFiles?.firstOrNull { file ->
            file.source == "dailymotion"
        }
        val isDailyMotionVideo = dailymotionFile?.status == "video.published"

        val cdnFile = item.content?.mediaFiles?.firstOrNull { file ->
            file.source == "cdn"
        }
        // A CDN path that starts with "http" is used as is; any other path is appended to the
        // video host, e.g. "/a/b.mp4" becomes that host followed by "/a/b.mp4".
        val cdnUrl = if (cdnFile?.path?.startsWith("http").orElse()) {
            cdnFile?.path
        } else {
            "http://vod.video-cdn.example${cdnFile?.path}"
        }


        val isDailymotion =
            !dailymotionFile?.path.isNullOrEmpty() && isDailyMotionVideo

        if (!isDailymotion) {
            binding.videoContainer.gone()
            binding.pvVideoPlayer.show()
            binding.pvLiveVideoPlayer.gone()
            // The previous player is released before the field is overwritten, so its resources
            // are not leaked.
            videoPlayer?.release()
            videoPlayer = ExoVideoPlayer(
                item.fragment!!.requireActivity(),
                binding.root.context,
                binding.pvVideoPlayer,
                cdnUrl ?: "",
                false,
                getVideoEventListenerForExoPlayer(item = item),
                (requireActivity().application as SytaroApplication).springStreams,
                videoEventsListener = TimeTrackingVideoListener(item = item)
            )
            val adTargets = setAdTargets(item)
            videoPlayer?.let { exoPlayer ->
                exoPlayer.autoPlay = false
                exoPlayer.loop = true
                exoPlayer.unmute()
                exoPlayer.setupWithAds(
                    setupListener = PlaybackSetupListener(
                        exoPlayer,
                        item
                    ),
                    adsModel = adTargets
                )
                player = exoPlayer
            }
        } else {
            //Load Daily Motion Player
            binding.videoContainer.show()
            binding.pvVideoPlayer.gone()
            binding.pvLiveVideoPlayer.gone()
            videoPlayer?.release()

            // The test tag ",cct_app-test" is appended whenever EnvType.RELEASE.value differs from
            // "release".
            val keywords = if ("release" != EnvType.RELEASE.value) {
                "${getAdMobAdModel(item = item).sytaro_kategori},cct_app-test"
            } else {
                getAdMobAdModel(item = item).sytaro_kategori
            }
            // Holds the first fullscreen dialog the player passes in and reuses it; it is shown
            // only while it is not already added, so repeated taps do not add it twice.
            var dmPlayerFullscreenFragment: DialogFragment? = null
            val dmAdsModel = DailymotionVideoAdsModel(
                keywords,
                item.content?.id,
                item.content?.id,
                item.content?.id
            )
            val dmPlayer = DailymotionPlayer(
                context = binding.root.context,
                videoContainer = binding.videoContainer,
                videoId = dailymotionFile?.path ?: "",
                onVideoFullScreenClickListener = { dialogFragment: DialogFragment ->
                    if (dmPlayerFullscreenFragment == null) dmPlayerFullscreenFragment =
                        dialogFragment
                    if (dmPlayerFullscreenFragment?.isAdded.orElse().not()) {
                        dmPlayerFullscreenFragment?.show(
                            requireActivity().supportFragmentManager,
                            "dmPlayerFullscreenFragment"
                        )
                    }
                },
                springStreams = (requireActivity().application as SytaroApplication).springStreams,
                adModel = dmAdsModel,
                isDownArrowVisible = false,
                useController = true,
                videoEventsListener = DirectTimeTrackingVideoListener(item = item)
            )
            // Storing it here lets onPause, onDestroy and the next setVideoPlayer call reach the
            // Dailymotion player as well.
            videoPlayer = dmPlayer
            player = dmPlayer


            dmPlayer.autoPlay = false
            dmPlayer.loop = true
            dmPlayer.mute(false)
            dmPlayer.setup(
                setupListener = SetupStatusListener(dmPlayer, item),
                videoEventListener = getVideoEventListenerForDailyMotion(item)
            )
        }


        return player
    }

    private fun getAdMobAdModel(item: VideoCardDTO): AdmobAdsDTO {
        val contentTags = mutableListOf<String>()
        // Every tag must have a non-null name, or the !! throws.
        if (item.content?.contentTags != null) {
            item.content?.contentTags?.forEach { contentTag ->
                contentTags.add(contentTag.name!!)
            }
        }

        // The ad path comes from the last ancestor's selfPath, or is empty when there are no
        // ancestors.
        return getAdmobAdsModel(
            activity = item.fragment!!.requireActivity(),
            pathString = item.content?.ancestors?.lastOrNull()?.selfPath ?: "",
            contentTags = contentTags
        )
    }

    /**
     * All three ad URLs share the same targeting values; only the ad unit (pre-roll, mid-roll or
     * post-roll) differs.
     */
    private fun getVideoAds(
        contentUrl: String,
        contentId: String,
        catList: String,
        sytaro_kategori: String,
        keywords: String
    ): ExoPlayerAds {
        return ExoPlayerAds(
            preRollUrl = getVideoAdUrl(
                unit = VideoAdUnits.PREROLL,
                profileAdUnitId = contentUrl,
                contentId = contentId,
                catList = catList,
                sytaro_kategori = sytaro_kategori,
                keywords = keywords
            ),
            midRollUrl = getVideoAdUrl(
                unit = VideoAdUnits.MIDROLL,
                profileAdUnitId = contentUrl,
                contentId = contentId,
                catList = catList,
                sytaro_kategori = sytaro_kategori,
                keywords = keywords
            ),
            postRollUrl = getVideoAdUrl(
                unit = VideoAdUnits.POSTROLL,
                profileAdUnitId = contentUrl,
                contentId = contentId,
                catList = catList,
                sytaro_kategori = sytaro_kategori,
                keywords = keywords
            )
        )

    }

    /**
     * Collects the tags in the same way as getAdMobAdModel, then builds pre-, mid- and post-roll
     * URLs with the same test suffix rule and the fixed keyword used by the banner ad.
     */
    private fun setAdTargets(item: VideoCardDTO): ExoPlayerAds {
        val contentTags = mutableListOf<String>()
        if (item.content?.contentTags != null) {
            item.content?.contentTags?.forEach { contentTag ->
                contentTags.add(contentTag.name!!)
            }
        }

        val admobAdsModel = getAdmobAdsModel(
            activity = item.fragment!!.requireActivity(),
            pathString = item.content?.ancestors?.lastOrNull()?.selfPath ?: "",
            contentTags = contentTags
        )

        val sytaro_kategori: String = admobAdsModel.sytaro_kategori
        val catlistKeyword = if ("release" != EnvType.RELEASE.value) {
            "${admobAdsModel.catlist},cct_app-test"
        } else {
            admobAdsModel.catlist
        }


        val setAdParams = getVideoAds(
            contentUrl = item.content?.url ?: "",
            contentId = item.content?.id ?: "",
            catList = catlistKeyword,
            sytaro_kategori = sytaro_kategori,
            keywords = "pagetype_other"
        )
        return setAdParams
    }

    private fun getVideoEventListenerForDailyMotion(item: VideoCardDTO): VideoPlayer.VideoEventListener {
        return DailyMotionEventListener(
            item = item
        )
    }

    private fun getVideoEventListenerForExoPlayer(item: VideoCardDTO): VideoPlayer.VideoEventListener {
        return object : VideoPlayer.VideoEventListener {

            override fun onSeekStarted(playbackPosition: Long) {}

            override fun onSeekEnded(playbackPosition: Long) {}

            override fun onInitialized() {
                // Guarded by the shared flag, so later players created by this fragment skip this
                // branch.
                if (!isExoPlayerInitialized) {
                    Log.e("EXO", "onInitialized: ")
                    isExoPlayerInitialized = true
                    VideoInitEventModel(
                        contentId = item.content?.id ?: "",
                        dateAndTime = dateConverterToCalendar(
                            item.content?.startDate ?: ""
                        ),
                        title = item.content?.title
                    )
                }
            }

            override fun onAdStarted(adType: String) {
                // The first ad start is logged as pre-roll and the second as post-roll, after
                // which the count returns to 0; a mid-roll start would shift this pairing.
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
                when (exoPlayerAdEndCount) {
                    0 -> {
                        Log.e("EXO", "onAdEnded: PREROLL Ended")
                        // When the pre-roll ends, this calls the listener's own onVideoStarted,
                        // which only logs.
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
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Final release of whichever player is current; onPause only pauses it.
        videoPlayer?.release()
    }
}
