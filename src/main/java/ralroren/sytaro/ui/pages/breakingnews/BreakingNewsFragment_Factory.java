/*
 * Creates BreakingNewsFragment instances for Dagger. get() reads three Boolean flags from their
 * providers and passes them to the fragment's constructor through newInstance. It then sets the
 * GTMHelper through BaseFragment_MembersInjector before returning the fragment. create() just
 * stores the four providers and nothing is cached, so every get() call builds a new fragment and
 * asks each provider again.
 */
package ralroren.sytaro.ui.pages.breakingnews;

import dagger.internal.Factory;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class BreakingNewsFragment_Factory implements Factory<BreakingNewsFragment> {
  private final Provider<Boolean> isShowActionBarProvider;

  private final Provider<Boolean> isBottomNavigationProvider;

  private final Provider<Boolean> isUseInsideViewPagerProvider;

  private final Provider<GTMHelper> gtmHelperProvider;

  public BreakingNewsFragment_Factory(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider, Provider<Boolean> isUseInsideViewPagerProvider,
      Provider<GTMHelper> gtmHelperProvider) {
    this.isShowActionBarProvider = isShowActionBarProvider;
    this.isBottomNavigationProvider = isBottomNavigationProvider;
    this.isUseInsideViewPagerProvider = isUseInsideViewPagerProvider;
    this.gtmHelperProvider = gtmHelperProvider;
  }

  @Override
  public BreakingNewsFragment get() {
    // The flags are read in constructor order: action bar, bottom navigation, then view pager. A
    // provider that returns a null Boolean fails here when the value is unboxed.
    BreakingNewsFragment instance = newInstance(isShowActionBarProvider.get(), isBottomNavigationProvider.get(), isUseInsideViewPagerProvider.get());
    // The helper is set only after construction, so the fragment's constructor cannot use it.
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
    return instance;
  }

  public static BreakingNewsFragment_Factory create(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider, Provider<Boolean> isUseInsideViewPagerProvider,
      Provider<GTMHelper> gtmHelperProvider) {
    return new BreakingNewsFragment_Factory(isShowActionBarProvider, isBottomNavigationProvider, isUseInsideViewPagerProvider, gtmHelperProvider);
  }

  public static BreakingNewsFragment newInstance(boolean isShowActionBar, boolean isBottomNavigation,
      boolean isUseInsideViewPager) {
    return new BreakingNewsFragment(isShowActionBar, isBottomNavigation, isUseInsideViewPager);
  }
}
