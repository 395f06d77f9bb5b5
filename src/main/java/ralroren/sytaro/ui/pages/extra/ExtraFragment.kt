/*
 * Shows a list of news items loaded by ExtraViewModel for a fixed page path and opens a detail
 * screen when one is tapped. initViews launches two collectors tied to the view lifecycle: one
 * rebuilds the recycler adapter from the controls flow and the other shows or hides the progress
 * bar from the loading flow. It then requests the data, and swipe-to-refresh repeats the same
 * request. onResume reports page-view and screen analytics.
 */
package ralroren.sytaro.ui.pages.extra

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import ralroren.sytaro.R
import ralroren.sytaro.data.response.dataclasses.Content
import ralroren.sytaro.data.utils.simplifyContent
import ralroren.sytaro.databinding.FragmentExtraBinding
import ralroren.sytaro.helper.LogScreenModel
import ralroren.sytaro.ui.pages.mainactivity.MainActivity
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ExtraFragment @Inject constructor(
    val isShowActionBar: Boolean,
    val isBottomNavigation: Boolean,
    val isUseInsideViewPager: Boolean
) : Hilt_ExtraFragment<FragmentExtraBinding>(isShowActionBar, isBottomNavigation, isUseInsideViewPager) {

    private val extraViewModel by viewModels<ExtraViewModel>()

    override fun getViewBinding(): FragmentExtraBinding
    {
        return  FragmentExtraBinding.inflate(layoutInflater)
    }

    override fun onResume()
    {
        super.onResume()
        // Only the page-view call depends on visibility; sendAnalyticsData runs on every resume.
        if (isVisible)
            setDmpPageView("https://www.news.example/newsextra/?utm_source=androidApp&utm_medium=AppEkstra","NEWS EXTRA")
        sendAnalyticsData(LogScreenModel("/newsextra/","listing"))
    }

    override fun initViews() {
        (requireActivity() as MainActivity).refreshHomePage = true
        val currentBinding = binding

        val controlsFlow = extraViewModel._controlsListFlow
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so the
            // list is rebuilt from the flow again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                controlsFlow.collect {
                    // Falls back to the content views when the data source has no contents
                    val newsList: List<Content> = it?.superContent?.template?.regions?.firstOrNull()?.controls?.firstOrNull()?.dataSource?.contents ?: it?.superContent?.template?.regions?.firstOrNull()?.controls?.firstOrNull()?.contentViews?.mapNotNull { xx -> xx.content } ?: listOf()
                    // Each emission builds a new adapter and replaces the previous one rather than
                    // updating it.
                    val extraNewsRecyclerAdapter = ExtraNewsRecyclerAdapter(object: ExtraNewsRecyclerAdapter.ExtraNewsClickListener
                    {
                        override fun onNewsClicked(item: Content, allItems: List<Content>) {

                            // Both entries hold simplified copies: "current" is the tapped item
                            // and "items" is the full list in adapter order.
                            var bundle = Bundle().apply {
                                putParcelable("current", item.simplifyContent())
                                putParcelableArrayList("items",
                                    arrayListOf<Parcelable>().apply { allItems.forEach { add(it.simplifyContent()) } } )
                            }
                            navigate(R.id.action_extraFragment_to_detailFragment, bundle)
                        }

                    })

                    extraNewsRecyclerAdapter.setExtraItems(newsList)
                    currentBinding.extraFragmentRecyclerViewNewsList.adapter = extraNewsRecyclerAdapter


                }
            }
        }

        // This request is made after both collectors are launched, so its results and loading
        // state reach the UI once the view is started.
        extraViewModel.fetchHomeData("/app-sayfalari/app-ekstra-kategori-sayfasi-v2")

        val loadingFlow = extraViewModel._isLoadingFlow
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED)
            {
                loadingFlow.collect {
                    // Comparing with true treats a null loading value as not loading and hides the
                    // bar.
                    if(it == true)
                    {
                        binding.homeProgressBar.visibility = View.VISIBLE
                    }
                    else
                    {
                        binding.homeProgressBar.visibility = View.GONE
                    }
                }
            }
        }

        binding.extraFragmentSwipeRefreshLayout.setOnRefreshListener {
            // The swipe spinner is cleared at once, and the progress bar shows the reload instead.
            binding.extraFragmentSwipeRefreshLayout.isRefreshing = false
            extraViewModel.fetchHomeData("/app-sayfalari/app-ekstra-kategori-sayfasi-v2")
        }
    }
}
