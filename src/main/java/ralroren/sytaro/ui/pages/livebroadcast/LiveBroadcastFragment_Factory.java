/*
 * Creates LiveBroadcastFragment objects for Dagger in two steps. First it unboxes the action bar,
 * bottom navigation and view pager flags and hands them to the constructor via newInstance. Then
 * it injects a GTMHelper through the base fragment's injector. No instance is cached, so every
 * get() yields a distinct fragment.
 */
package ralroren.sytaro.ui.pages.livebroadcast;

import dagger.internal.Factory;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class LiveBroadcastFragment_Factory implements Factory<LiveBroadcastFragment> {
  /**
   * Read first in get() and passed as the constructor's isShowActionBar argument; the other two
   * flag providers keep this same positional order.
   */
  private final Provider<Boolean> isShowActionBarProvider;

  private final Provider<Boolean> isBottomNavigationProvider;

  private final Provider<Boolean> isUseInsideViewPagerProvider;

  private final Provider<GTMHelper> gtmHelperProvider;

  public LiveBroadcastFragment_Factory(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider, Provider<GTMHelper> gtmHelperProvider) {
    this.isShowActionBarProvider = isShowActionBarProvider;
    this.isBottomNavigationProvider = isBottomNavigationProvider;
    this.isUseInsideViewPagerProvider = isUseInsideViewPagerProvider;
    this.gtmHelperProvider = gtmHelperProvider;
  }

  @Override
  public LiveBroadcastFragment get() {
    // Each Provider<Boolean> is unboxed here; a null from any of them throws before construction.
    LiveBroadcastFragment instance = newInstance(isShowActionBarProvider.get(), isBottomNavigationProvider.get(), isUseInsideViewPagerProvider.get());
    // Injection follows construction, so any use of gtmHelper inside the constructor would still
    // see it unset.
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
    return instance;
  }

  public static LiveBroadcastFragment_Factory create(
      Provider<Boolean> isShowActionBarProvider, Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider, Provider<GTMHelper> gtmHelperProvider) {
    return new LiveBroadcastFragment_Factory(isShowActionBarProvider, isBottomNavigationProvider, isUseInsideViewPagerProvider, gtmHelperProvider);
  }

  /**
   * Only calls the constructor; the returned fragment has no GTMHelper until get() or the members
   * injector sets it.
   */
  public static LiveBroadcastFragment newInstance(boolean isShowActionBar,
      boolean isBottomNavigation, boolean isUseInsideViewPager) {
    return new LiveBroadcastFragment(isShowActionBar, isBottomNavigation, isUseInsideViewPager);
  }
}
