/*
 * Shows one or more Content items as swipeable pages in a ViewPager2, opening on the item passed
 * as "current" within the "items" argument list. initViews reads the arguments, builds a
 * DetailsPagerAdapter, wires the share, back and page-change handling, then picks the starting
 * page and hands the list to the adapter. A video player held in the activity-scoped
 * DetailSharedViewModel is paused on page change, pause and stop, and released on destroy. The
 * adapter reports the shown item through a listener that updates selectedItem.
 */
package ralroren.sytaro.ui.pages.detail

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import ralroren.sytaro.core.utils.editPref
import ralroren.sytaro.core.utils.gone
import ralroren.sytaro.core.utils.reduceDragSensitivity
import ralroren.sytaro.data.response.dataclasses.Content
import ralroren.sytaro.databinding.FragmentDetailBinding
import ralroren.sytaro.ui.pages.mainactivity.MainActivity
import ralroren.sytaro.ui.pages.mainactivity.MainViewModel
import javax.inject.Inject

@AndroidEntryPoint
class DetailFragment @Inject constructor(
    val isShowActionBar: Boolean,
    val isBottomNavigation: Boolean,
    val isUseInsideViewPager: Boolean,
) :
    Hilt_DetailFragment<FragmentDetailBinding>(
        isShowActionBar = isShowActionBar,
        isBottomNavigation = isBottomNavigation,
        isUseInsideViewPager = isUseInsideViewPager
    ), DetailSelectListener {
    /**
     * -1 means unset; any other value makes initViews open that page instead of currentItemIndex.
     */
    var lastSelectedItem = -1
    /**
     * Position of the "current" item in the list; stays 0 when only one item is shown.
     */
    var currentItemIndex = 0
    private val sharedViewModel: DetailSharedViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    private var itemDecoration: HorizontalMarginItemDecoration? = null
    private lateinit var detailsPagerAdapter: DetailsPagerAdapter
    /**
     * Starts as the "current" argument and is then replaced by the adapter's callback; the
     * single-item share uses its url.
     */
    private var selectedItem: Content? = null
    /**
     * Stays false when reading the argument throws.
     */
    private var isAuthor = false

    override fun getViewBinding(): FragmentDetailBinding =
        FragmentDetailBinding.inflate(layoutInflater)


    override fun onPause() {
        super.onPause()
        // The one shared player is paused whenever the fragment leaves the foreground.
        sharedViewModel.spotVideoPlayer?.pause()
    }

    override fun onStop() {
        super.onStop()
        sharedViewModel.spotVideoPlayer?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released only here; onPause and onStop just pause it.
        sharedViewModel.spotVideoPlayer?.release()
    }

    override fun initViews() {
        binding.run {
            itemDecoration =
                HorizontalMarginItemDecoration(requireContext(), 30)
            detailFragmentViewPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Every page selection resets the "isInterstitialAd" preference to false.
                    detailFragmentViewPager.context.editPref(
                        "isInterstitialAd",
                        false
                    )
                    sharedViewModel.spotVideoPlayer?.pause()
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    (requireActivity() as MainActivity).isFromHomePage = "0"
                }
            })
        }

        // The pager does not restore its own position, so the starting page always comes from the
        // code below.
        binding.detailFragmentViewPager.setSaveEnabled(false)
        try {
            isAuthor = requireArguments().getBoolean("isAuthor")
        } catch (e: Exception) {
        }
        selectedItem = requireArguments().getParcelable("current")
        val items: List<Content> = requireArguments().getParcelableArrayList("items") ?: listOf()
        // Falls back to the current item alone when no list was passed
        val itemz = items.ifEmpty {
            // Throws if neither "items" nor "current" was passed.
            listOf(selectedItem!!)
        }

        binding.llBackButton.setOnClickListener {
            mainViewModel.shouldRefreshPage = false
            requireActivity().onBackPressed()
        }

        binding.llShareButton.setOnClickListener {
            val shareEventModel =
                detailsPagerAdapter.getCurrentPageShareEventModel()
            // One item shares selectedItem's url, an empty path when null; several items share the
            // url of the item at the pager's position, e.g. position 2 in a list of 3 shares
            // itemz[2].url, or the bare host when that url is null.
            when (itemz.size) {
                1 -> {
                    val path: String = selectedItem?.url ?: ""
                    shareUrl("https://www.newsportal.example" + path, shareEventModel)
                }
                else -> {
                    val item =
                        itemz[binding.detailFragmentViewPager.currentItem]
                    val url = item.url

                    if (url != null) {
                        shareUrl("https://www.newsportal.example" + url, shareEventModel)
                    } else {
                        shareUrl("https://www.newsportal.example", shareEventModel)
                    }
                }
            }
        }

        if (itemz.size > 1) {
            currentItemIndex =
                itemz.indexOfFirst { it.id == selectedItem!!.id }
        } else {
            binding.detailFragmentTabLayoutIndicator.gone()
        }
        detailsPagerAdapter =
            DetailsPagerAdapter(requireActivity(), itemz, null)

        // Tied to this fragment's lifecycle, so the callback is removed when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    mainViewModel.shouldRefreshPage = false
                    popBackStack()
                    detailsPagerAdapter.backPressed()
                }
            })


        // Indicator, pager, author flag and listener are set before the adapter is attached below.
        detailsPagerAdapter.indicatorView =
            binding.detailFragmentTabLayoutIndicator
        detailsPagerAdapter.viewPager = binding.detailFragmentViewPager
        detailsPagerAdapter.isAuthor = isAuthor
        detailsPagerAdapter.detailSelectListener = object : DetailSelectListener {
            override fun detailSelected(item: Content) {
                selectedItem = item
            }
        }


        // Drag sensitivity is reduced before the adapter is attached; exceptions from both calls
        // are caught.
        try {
            binding.detailFragmentViewPager.reduceDragSensitivity()
            binding.detailFragmentViewPager.adapter = detailsPagerAdapter
        } catch (e: Exception) {
        }
        binding.detailFragmentViewPager.setClipToPadding(true)


        // smoothScroll false jumps straight to the page without animating through the pages before
        // it.
        if (lastSelectedItem != -1) {
            binding.detailFragmentViewPager.setCurrentItem(
                lastSelectedItem, false
            )
        } else {
            binding.detailFragmentViewPager.setCurrentItem(
                currentItemIndex, false
            )
        }

        // The indicator is attached only for several pages; a single page hides it, as already
        // done above.
        if (itemz.size > 1) {
            binding.detailFragmentTabLayoutIndicator.attachToPager(binding.detailFragmentViewPager)
        } else {
            binding.detailFragmentTabLayoutIndicator.setVisibility(View.GONE)
        }


        detailsPagerAdapter.detailList = itemz
        // Reassigns the same list and forces every page to rebind.
        detailsPagerAdapter.notifyDataSetChanged()
    }

    /**
     * Left empty; the adapter reports selections through its own listener set in initViews.
     */
    override fun detailSelected(item: Content) {

    }

    override fun onResume() {
        super.onResume()
        // The adapter exists only after initViews has run, so refresh is skipped until then.
        if (::detailsPagerAdapter.isInitialized) {
            detailsPagerAdapter.refresh()
        }
    }
}
