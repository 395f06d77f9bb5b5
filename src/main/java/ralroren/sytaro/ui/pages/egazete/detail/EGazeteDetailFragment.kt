/*
 * Shows one issue as a ViewPager2 of full pages, with a horizontal thumbnail strip and a page
 * count in the header. Whether the issue arrived as JSON is decided once in initViews and picks
 * the source of the pages. Both paths end in showNewspaper, which hands the same page list to both
 * adapters. The pager's page callback keeps the count in step, and a thumbnail tap moves the
 * pager, which then updates the count.
 */
package ralroren.sytaro.ui.pages.egazete.detail

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import ralroren.sytaro.R
import ralroren.sytaro.data.response.egazete.Part
import ralroren.sytaro.databinding.FragmentEGazeteDetailBinding
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Reads one issue page by page. Opened online it gets the issue as JSON under "newspaper_detail"
 * and loads the pages from their addresses; opened offline it gets "newspaper_id" and "date",
 * reads the downloaded issue from Room and shows the page files saved on the device. The page
 * count in the header opens and closes the thumbnail strip, and a thumbnail jumps to its page.
 */
@AndroidEntryPoint
class EGazeteDetailFragment @Inject constructor(
    val isShowActionBar: Boolean,
    val isBottomNavigation: Boolean,
    val isUseInsideViewPager: Boolean
) : Hilt_EGazeteDetailFragment<FragmentEGazeteDetailBinding>(isShowActionBar, isBottomNavigation, isUseInsideViewPager) {

    /**
     * Scoped to this fragment and built through the factory the Hilt base supplies; only the
     * offline path uses it.
     */
    private val eGazeteDetailViewModel by viewModels<EGazeteDetailViewModel>()

    /**
     * Both adapters are created in initViews before any flow or callback can reach showNewspaper
     * or showPageCount, which read them.
     */
    private lateinit var pageAdapter: EGazetePageAdapter
    private lateinit var pageThumbAdapter: EGazetePageThumbAdapter

    override fun getViewBinding(): FragmentEGazeteDetailBinding {
        return FragmentEGazeteDetailBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        val binding = binding

        val newspaperJson = arguments?.getString("newspaper_detail")
        // A missing "newspaper_detail" argument selects the offline path. Both adapters get the
        // same flag, so pages and thumbnails always come from one source.
        val fromStorage = newspaperJson == null

        pageAdapter = EGazetePageAdapter(fromStorage)
        pageThumbAdapter = EGazetePageThumbAdapter(fromStorage)

        binding.eGazeteDetailViewPagerPageList.adapter = pageAdapter
        binding.eGazeteDetailRecyclerViewThumbPageList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.eGazeteDetailRecyclerViewThumbPageList.adapter = pageThumbAdapter

        // Setting currentItem fires onPageSelected below, so the count follows a thumbnail tap
        // without an update of its own.
        pageThumbAdapter.onPageClicked = { position ->
            binding.eGazeteDetailViewPagerPageList.currentItem = position
        }

        binding.eGazeteDetailViewPagerPageList.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                showPageCount(position)
            }
        })

        binding.eGazeteDetailTextViewBackText.setOnClickListener { popBackStack() }

        // The strip starts hidden, and the toggle below uses this visibility as its open or closed
        // state.
        binding.eGazeteDetailConstraintLayoutThumbLayout.visibility = View.GONE
        binding.eGazeteDetailImageViewPageCountImage.setOnClickListener {
            // Example: the strip is GONE, so isOpen is false and the tap makes it VISIBLE with the
            // selected icon. The next tap reverses both.
            val isOpen = binding.eGazeteDetailConstraintLayoutThumbLayout.visibility == View.VISIBLE
            binding.eGazeteDetailConstraintLayoutThumbLayout.visibility = if (isOpen) View.GONE else View.VISIBLE
            binding.eGazeteDetailImageViewPageCountImage.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    if (isOpen) R.drawable.ic_egazete_pagecount else R.drawable.ic_egazete_pagecount_selected
                )
            )
        }

        if (newspaperJson != null) {
            binding.eGazeteDetailConstraintLayoutLoading.visibility = View.GONE
            showNewspaper(Gson().fromJson(newspaperJson, Part::class.java))
        } else {
            // Collected only while the view is at least STARTED and restarted when it comes back,
            // so no update reaches a stopped view.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    eGazeteDetailViewModel._isLoadingFlow.collect { isLoading ->
                        binding.eGazeteDetailConstraintLayoutLoading.visibility =
                            if (isLoading) View.VISIBLE else View.GONE
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // The null start value leaves the pager empty, and so does an id and date that
                    // Room has no issue for.
                    eGazeteDetailViewModel._newspaperFlow.collect { newspaper ->
                        newspaper?.let { showNewspaper(it) }
                    }
                }
            }

            // A missing id reads as 0.
            eGazeteDetailViewModel.getNewspaper(
                requireArguments().getInt("newspaper_id"),
                requireArguments().getString("date", "")
            )
        }
    }

    private fun showNewspaper(newspaper: Part) {
        pageAdapter.pages = newspaper.pages
        pageAdapter.notifyDataSetChanged()

        pageThumbAdapter.pages = newspaper.pages
        pageThumbAdapter.notifyDataSetChanged()

        // Runs after the adapters have the pages, because showPageCount reads the page adapter's
        // item count. At item 0 with 24 pages it shows "1/24".
        showPageCount(binding.eGazeteDetailViewPagerPageList.currentItem)
    }

    /** "3/24": the shown page, counted from 1, and the number of pages. */
    private fun showPageCount(position: Int) {
        binding.eGazeteDetailTextViewPageCount.text = "${position + 1}/${pageAdapter.itemCount}"
    }
}
