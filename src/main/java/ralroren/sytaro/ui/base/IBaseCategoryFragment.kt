package ralroren.sytaro.ui.base

import androidx.viewbinding.ViewBinding

/**
 * Base of a screen shown as a category tab; it keeps the three bar flags as properties that the
 * screen overrides.
 */
abstract class IBaseCategoryFragment<VB : ViewBinding>(
    open val isShowActionBar: Boolean,
    open val isBottomNavigation: Boolean,
    open val isUseInsideViewPager: Boolean
) : BaseFragment<VB>(isShowActionBar, isBottomNavigation, isUseInsideViewPager)
