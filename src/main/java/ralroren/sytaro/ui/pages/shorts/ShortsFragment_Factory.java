/*
 * Builds a ShortsFragment from three Boolean flags, then sets its GTMHelper through
 * BaseFragment_MembersInjector. The constructor only stores the providers. get() reads each flag
 * once, constructs through newInstance, and assigns the helper afterwards, so the helper is unset
 * during construction. A new fragment is made on every get().
 */
package ralroren.sytaro.ui.pages.shorts;

import dagger.internal.Factory;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class ShortsFragment_Factory implements Factory<ShortsFragment> {
  private final Provider<Boolean> isShowActionBarProvider;

  private final Provider<Boolean> isBottomNavigationProvider;

  private final Provider<Boolean> isUseInsideViewPagerProvider;

  private final Provider<GTMHelper> gtmHelperProvider;

  public ShortsFragment_Factory(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider, Provider<GTMHelper> gtmHelperProvider) {
    this.isShowActionBarProvider = isShowActionBarProvider;
    this.isBottomNavigationProvider = isBottomNavigationProvider;
    this.isUseInsideViewPagerProvider = isUseInsideViewPagerProvider;
    this.gtmHelperProvider = gtmHelperProvider;
  }

  @Override
  public ShortsFragment get() {
    // A null from any flag provider throws NullPointerException here while the value is unboxed.
    ShortsFragment instance = newInstance(isShowActionBarProvider.get(), isBottomNavigationProvider.get(), isUseInsideViewPagerProvider.get());
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
    return instance;
  }

  public static ShortsFragment_Factory create(
      Provider<Boolean> isShowActionBarProvider, Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider, Provider<GTMHelper> gtmHelperProvider) {
    return new ShortsFragment_Factory(isShowActionBarProvider, isBottomNavigationProvider, isUseInsideViewPagerProvider, gtmHelperProvider);
  }

  /**
   * Builds the fragment without setting the helper, so a direct caller must inject it separately.
   */
  public static ShortsFragment newInstance(boolean isShowActionBar, boolean isBottomNavigation,
      boolean isUseInsideViewPager) {
    return new ShortsFragment(isShowActionBar, isBottomNavigation, isUseInsideViewPager);
  }
}
