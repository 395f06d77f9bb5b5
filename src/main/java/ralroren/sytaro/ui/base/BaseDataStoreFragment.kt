package ralroren.sytaro.ui.base

import androidx.viewbinding.ViewBinding

/**
 * Base of the account screen, a [BaseFragment] with the same three bar flags.
 */
abstract class BaseDataStoreFragment<VB : ViewBinding>(
    isShowActionBar: Boolean,
    isBottomNavigation: Boolean,
    isUseInsideViewPager: Boolean
) : BaseFragment<VB>(isShowActionBar, isBottomNavigation, isUseInsideViewPager)
