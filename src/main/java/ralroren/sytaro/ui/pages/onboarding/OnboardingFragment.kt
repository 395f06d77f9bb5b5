/*
 * Shows swipeable onboarding pages with a tab indicator and swaps the next and skip controls for a
 * start button on the last page. Skip or start stores a seen flag in preferences and navigates to
 * home.
 */
package ralroren.sytaro.ui.pages.onboarding

import androidx.viewpager.widget.ViewPager
import dagger.hilt.android.AndroidEntryPoint
import ralroren.sytaro.R
import ralroren.sytaro.core.utils.editPref
import ralroren.sytaro.core.utils.gone
import ralroren.sytaro.core.utils.show
import ralroren.sytaro.databinding.OnboardingFragmentBinding
import javax.inject.Inject

@AndroidEntryPoint
class OnboardingFragment @Inject constructor(
    val isShowActionBar: Boolean,
    val isBottomNavigation: Boolean,
    val isUseInsideViewPager: Boolean
) : Hilt_OnboardingFragment<OnboardingFragmentBinding>(isShowActionBar, isBottomNavigation, isUseInsideViewPager) {

    /**
     * The pages' texts and images are not among the app's resources, so the list is empty.
     */
    private val onboardingItems: List<OnboardingItem> = listOf()

    /**
     * Inflated with the fragment's layoutInflater, which the Hilt base wraps in a context bound to
     * this fragment's component.
     */
    override fun getViewBinding(): OnboardingFragmentBinding = OnboardingFragmentBinding.inflate(layoutInflater)

    override fun initViews() {
        with(binding) {
            screenViewpager.adapter = OnboardingViewPagerAdapter(requireContext(), onboardingItems)
            tabIndicator.setupWithViewPager(screenViewpager)
            screenViewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    // With the empty list, size - 1 is -1, so no page counts as last here.
                    showGetStarted(position == onboardingItems.size - 1)
                }
            })
            // Sets the buttons before any swipe: with zero or one page the start button shows at
            // once.
            showGetStarted(onboardingItems.size <= 1)
            // Advances one page; the button is hidden on the last page.
            btnNext.setOnClickListener { screenViewpager.currentItem = screenViewpager.currentItem + 1 }
            tvSkip.setOnClickListener { finishOnboarding() }
            btnGetStarted.setOnClickListener { finishOnboarding() }
        }
    }

    /**
     * The last page shows the start button in place of next and skip.
     */
    private fun showGetStarted(isLastPage: Boolean) = with(binding) {
        if (isLastPage) {
            btnGetStarted.show()
            btnNext.gone()
            tvSkip.gone()
        } else {
            btnGetStarted.gone()
            btnNext.show()
            tvSkip.show()
        }
    }

    /**
     * The splash screen reads isOnboarding to know the pages were seen.
     */
    private fun finishOnboarding() {
        // Stored under isOnboarding as true, the same key for skip and start.
        requireContext().editPref("isOnboarding", true)
        navigate(R.id.action_onboardingFragment_to_homeFragment)
    }
}
