/*
 * Shows the live broadcast screen. It starts a fetch in the view model, then collects the view
 * model's UI state while the view is at least STARTED. Each emission becomes visibility changes, a
 * plan list, detail texts, a player start request and an analytics video event. Playback itself
 * belongs to the host context, reached through OnLiveStreamVideoPlayerListener from onAttach. A
 * back-stack listener, active only between onResume and onPause, combines with the streaming-plan
 * flag to decide in onPause whether the host is asked to minimize the player.
 */
package ralroren.sytaro.ui.pages.livebroadcast

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.tortaren.dmpclient.requests.VideoEvent
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import dagger.hilt.android.AndroidEntryPoint
import ralroren.sytaro.R
import ralroren.sytaro.core.enums.BottomNavBarThemeType
import ralroren.sytaro.core.utils.DateFormat
import ralroren.sytaro.core.utils.DateUtils
import ralroren.sytaro.core.utils.changeStatusBarColor
import ralroren.sytaro.core.utils.createAdView
import ralroren.sytaro.data.response.livebroadcast.Item
import ralroren.sytaro.databinding.FragmentLiveBroadcastBinding
import ralroren.sytaro.managers.AnalyticsManager
import ralroren.sytaro.ui.pages.mainactivity.MainActivity
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The three constructor flags are passed straight to the base class, and this class does not read
 * them itself.
 */
@AndroidEntryPoint
class LiveBroadcastFragment @Inject constructor(
    val isShowActionBar: Boolean,
    val isBottomNavigation: Boolean,
    val isUseInsideViewPager: Boolean
) : Hilt_LiveBroadcastFragment<FragmentLiveBroadcastBinding>(
    isShowActionBar,
    isBottomNavigation,
    isUseInsideViewPager
) {

    private val liveBroadcastViewModel: LiveBroadcastViewModel by viewModels()
    /**
     * Set only when the attached context implements the listener; while it is null, every player
     * call below is skipped by the safe calls.
     */
    private var callback: OnLiveStreamVideoPlayerListener? = null
    /**
     * Set by both plan click listeners and cleared at the end of onPause and onDetach, so it
     * suppresses minimizing for a single navigation only.
     */
    private var isNavigatingToStreamingPlan: Boolean = false
    /**
     * Written only by backStackChangedListener; true once the fragment hosted in
     * R.id.liveBroadcastFragment is no longer this instance.
     */
    private var isNavigatingToAnotherFragment: Boolean = false
    private var broadcastingPlanAdapter: BroadcastingPlanListAdapter? = null
    /**
     * Guards initAds so the banner is built once per view rather than on every state emission.
     */
    private var isAdsLoaded: Boolean = false

    // Kept as a single instance so the same listener can be removed again in onPause
    private val backStackChangedListener = FragmentManager.OnBackStackChangedListener {
        // Runs on each back-stack change while resumed and compares instances by reference, so a
        // replacement screen in that container flips the flag to true.
        isNavigatingToAnotherFragment =
            requireActivity().supportFragmentManager.findFragmentById(R.id.liveBroadcastFragment) != this@LiveBroadcastFragment
    }

    /**
     * The host receives the emitted stream URL with the view model's stream id, and for minimizing
     * the current broadcast title, which may be null.
     */
    interface OnLiveStreamVideoPlayerListener {
        fun startLiveStreamingVideoPlayer(liveStreamUrl: String, liveStreamId: String?)
        fun minimizeLiveStreamVideoPlayer(title: String?)
        fun maximizeLiveStreamVideoPlayer()
    }

    override fun getViewBinding(): FragmentLiveBroadcastBinding {
        return FragmentLiveBroadcastBinding.inflate(layoutInflater)
    }

    override fun initViews() {

    }

    override fun onResume() {
        super.onResume()
        requireActivity().changeStatusBarColor(R.color.live_red, 0)
        (requireActivity() as MainActivity).setBottomNavBarTheme(BottomNavBarThemeType.FORCED_DARK)
        requireActivity().window.navigationBarColor =
            ContextCompat.getColor(requireActivity(), R.color.bg_livebroadcast)

        // Registering here and removing in onPause limits back-stack tracking to the resumed
        // period, and it prevents duplicate registration across resumes.
        requireActivity().supportFragmentManager.addOnBackStackChangedListener(backStackChangedListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as MainActivity).refreshHomePage = true
        setAdapters()
        setListeners()
        // Reset before collection starts, so a recreated view gets a new banner even though this
        // fragment instance may still hold true from the previous view.
        isAdsLoaded = false

        liveBroadcastViewModel.fetchLiveBroadcastData()

        val liveBroadcastUiState = liveBroadcastViewModel.uiState
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return. Any state handled after a
            // restart that still carries a stream URL therefore asks for the player and sends the
            // video event again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                liveBroadcastUiState.collect {
                    with(binding) {

                        // isAdsLoaded is reset for each new view, so the banner is built on the
                        // first emission of each view only.
                        if (!isAdsLoaded) {
                            initAds("62d6814670380e2cdc7c124c")
                        }

                        // Both plan sections are hidden when the list is null or empty.
                        llBroadcastingPlanContainer.isVisible =
                            !it.broadcastingPlanList.isNullOrEmpty()
                        llShowDailyBroadcastingPlan.isVisible =
                            !it.broadcastingPlanList.isNullOrEmpty()
                        lavLoading.isVisible = it.isLoading

                        broadcastingPlanAdapter?.submitList(it.broadcastingPlanList)

                        setLiveBroadcastDetails(it.liveBroadcastDetails)

                        // Nothing here checks whether the player is already running; each emission
                        // with a URL calls the host.
                        it.liveStreamUrl?.let { liveStreamUrl ->
                            startLiveStreamVideoPlayer(liveStreamUrl)
                        }

                        sendVideoEvent(it)

                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        (requireActivity() as MainActivity).setBottomNavBarTheme(BottomNavBarThemeType.SAME_AS_SYSTEM_THEME)
        requireActivity().window.navigationBarColor =
            ContextCompat.getColor(requireActivity(), R.color.dark_background)

        // Example: tapping a plan row sets isNavigatingToStreamingPlan to true, so this pause
        // leaves the player as it is. Any other replacing navigation minimizes the player with the
        // current title.
        if (isNavigatingToAnotherFragment && !isNavigatingToStreamingPlan) {
            callback?.minimizeLiveStreamVideoPlayer(liveBroadcastViewModel.uiState.value.liveBroadcastDetails?.title)
        }

        requireActivity().supportFragmentManager.removeOnBackStackChangedListener(backStackChangedListener)
        // Cleared after use so that a later pause caused by other navigation can minimize again.
        isNavigatingToStreamingPlan = false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnLiveStreamVideoPlayerListener) {
            callback = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Unlike onPause, this ignores the back-stack flag, so any detach other than the plan
        // navigation asks for minimizing.
        if (!isNavigatingToStreamingPlan) {
            callback?.minimizeLiveStreamVideoPlayer(liveBroadcastViewModel.uiState.value.liveBroadcastDetails?.title)
        }
        // Dropped so that no later call reaches a host this fragment is no longer attached to.
        callback = null
        isNavigatingToStreamingPlan = false
    }

    private fun setAdapters() {
        broadcastingPlanAdapter = BroadcastingPlanListAdapter()
        binding.rvBroadcastingPlan.adapter = broadcastingPlanAdapter
    }

    private fun setListeners() {
        with(binding) {
            llShowDailyBroadcastingPlan.setOnClickListener {
                isNavigatingToStreamingPlan = true
                navigate(R.id.streamingPlanFragment)
            }
            llBroadcastingPlanTitleContainer.setOnClickListener {
                isNavigatingToStreamingPlan = true
                navigate(R.id.streamingPlanFragment)
            }
            btnDown.setOnClickListener { (activity as MainActivity).setBottomNavigationItem(R.id.homeFragment) }
        }
    }

    private fun setLiveBroadcastDetails(liveBroadcastDetails: Item?) {
        with(binding) {
            // With null details the container is hidden and the title, date and time receive null.
            // The description view keeps its previous content because it is only set when a
            // description exists.
            llLiveBroadcastDetailsContainer.isVisible = liveBroadcastDetails != null
            tvLiveStreamingTitle.text = liveBroadcastDetails?.title
            tvDate.text =
                DateUtils.formatDate(liveBroadcastDetails?.startTime, DateFormat.dd_MMMM)
            tvTime.text = liveBroadcastDetails?.startAndEndTime
            liveBroadcastDetails?.description?.let { tvLiveStreamingDescription.setTextContent(it) }
        }
    }

    private fun initAds(adsPageId: String?) {
        // A null or empty id returns without setting isAdsLoaded, so the next emission tries
        // again.
        if (adsPageId.isNullOrEmpty()) return
        // Clearing first keeps exactly one banner view in the container when a new view rebuilds
        // it.
        binding.adViewLayout.removeAllViews()
        val adSize = AdSize.BANNER
        val adView = requireActivity().createAdView(
            adSize, "/diger/300x250"
        )
        binding.adViewLayout.addView(adView)
        val request = AdManagerAdRequest.Builder().apply {
            addCustomTargeting(
                "sytaro_kategori", "cnn_canli-yayin"
            )
            addCustomTargeting(
                "catlist", "c1_canli-yayin"
            )
            addCustomTargeting(
                "keywords", "pagetype_other"
            )
            addCustomTargeting(
                "contentid", "1"
            )
            addCustomTargeting(
                "cnn_contentid", adsPageId
            )
        }.build()
        adView.loadAd(request)
        // Marks that the request was sent, not that an ad finished loading.
        isAdsLoaded = true
    }

    private fun startLiveStreamVideoPlayer(liveStreamUrl: String) {
        callback?.startLiveStreamingVideoPlayer(liveStreamUrl, liveBroadcastViewModel.getLiveStreamId())
    }

    private fun sendVideoEvent(liveBroadcastUiState: LiveBroadcastUiState) {
        if (liveBroadcastUiState.liveStreamUrl != null) {
            // A missing stream or title is sent as an empty string. The other VideoEvent arguments
            // are fixed values passed unchanged on every call.
            val streamId = liveBroadcastUiState.liveStream?.id ?: ""
            val videoTitle = liveBroadcastUiState.liveBroadcastDetails?.title ?: ""
            val videoEvent = VideoEvent(streamId, videoTitle, "", 0, 0, 1)
            AnalyticsManager.getInstance().sendVideoEvent(videoEvent)
        }
    }

}
