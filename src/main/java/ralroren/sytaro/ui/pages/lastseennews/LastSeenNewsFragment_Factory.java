/*
 * Builds LastSeenNewsFragment instances for Dagger. get() reads three boolean flags from their
 * providers and passes them to the fragment constructor through newInstance. It then sets the
 * GTMHelper through the base fragment's member injector before returning. Each get() call makes a
 * new fragment and queries every provider again.
 */
package ralroren.sytaro.ui.pages.lastseennews;

import dagger.internal.Factory;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class LastSeenNewsFragment_Factory implements Factory<LastSeenNewsFragment> {
  /**
   * get() reads this flag first and passes it as the constructor's isShowActionBar argument; the
   * next two providers follow in declaration order.
   */
  private final Provider<Boolean> isShowActionBarProvider;

  private final Provider<Boolean> isBottomNavigationProvider;

  private final Provider<Boolean> isUseInsideViewPagerProvider;

  private final Provider<GTMHelper> gtmHelperProvider;

  public LastSeenNewsFragment_Factory(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider, Provider<GTMHelper> gtmHelperProvider) {
    this.isShowActionBarProvider = isShowActionBarProvider;
    this.isBottomNavigationProvider = isBottomNavigationProvider;
    this.isUseInsideViewPagerProvider = isUseInsideViewPagerProvider;
    this.gtmHelperProvider = gtmHelperProvider;
  }

  @Override
  public LastSeenNewsFragment get() {
    // Unboxing happens here, so a provider that yields a null Boolean would fail with a
    // NullPointerException before the fragment is built.
    LastSeenNewsFragment instance = newInstance(isShowActionBarProvider.get(), isBottomNavigationProvider.get(), isUseInsideViewPagerProvider.get());
    // Runs only after construction, so the fragment's constructor cannot see the GTMHelper yet.
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
    return instance;
  }

  public static LastSeenNewsFragment_Factory create(
      Provider<Boolean> isShowActionBarProvider, Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider, Provider<GTMHelper> gtmHelperProvider) {
    return new LastSeenNewsFragment_Factory(isShowActionBarProvider, isBottomNavigationProvider, isUseInsideViewPagerProvider, gtmHelperProvider);
  }

  /**
   * Plain construction without member injection; the GTMHelper stays unset until get() or a
   * members injector supplies it.
   */
  public static LastSeenNewsFragment newInstance(boolean isShowActionBar, boolean isBottomNavigation,
      boolean isUseInsideViewPager) {
    return new LastSeenNewsFragment(isShowActionBar, isBottomNavigation, isUseInsideViewPager);
  }
}
