package ralroren.sytaro.ui.base

import androidx.viewbinding.ViewBinding

/**
 * Base of the article detail screen: a [BaseFragment] whose binding comes from getViewBinding.
 */
abstract class BindingFactoryFragment<VB : ViewBinding>(
    isShowActionBar: Boolean,
    isBottomNavigation: Boolean,
    isUseInsideViewPager: Boolean
) : BaseFragment<VB>(isShowActionBar, isBottomNavigation, isUseInsideViewPager)
