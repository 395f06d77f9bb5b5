/*
 * Builds HomeFragment instances in three steps per get call: construct the fragment with three
 * Boolean flags, set the GTMHelper through the base fragment injector, then set the
 * ApplicationActionManager through the HomeFragment injector. create stores the five providers.
 * newInstance performs only the constructor step, so a direct caller gets a fragment with neither
 * member set.
 */
package ralroren.sytaro.ui.pages.home;

import dagger.internal.Factory;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.managers.ApplicationActionManager;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_Factory implements Factory<HomeFragment> {
  private final Provider<Boolean> isShowActionBarProvider;

  private final Provider<Boolean> isBottomNavigationProvider;

  private final Provider<Boolean> isUseInsideViewPagerProvider;

  private final Provider<GTMHelper> gtmHelperProvider;

  private final Provider<ApplicationActionManager> applicationActionManagerProvider;

  public HomeFragment_Factory(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider, Provider<Boolean> isUseInsideViewPagerProvider,
      Provider<GTMHelper> gtmHelperProvider,
      Provider<ApplicationActionManager> applicationActionManagerProvider) {
    this.isShowActionBarProvider = isShowActionBarProvider;
    this.isBottomNavigationProvider = isBottomNavigationProvider;
    this.isUseInsideViewPagerProvider = isUseInsideViewPagerProvider;
    this.gtmHelperProvider = gtmHelperProvider;
    this.applicationActionManagerProvider = applicationActionManagerProvider;
  }

  @Override
  public HomeFragment get() {
    // Because of unboxing, a null from any Boolean provider throws NullPointerException here,
    // before injection starts.
    HomeFragment instance = newInstance(isShowActionBarProvider.get(), isBottomNavigationProvider.get(), isUseInsideViewPagerProvider.get());
    // Member setup follows construction, so the HomeFragment constructor sees neither injected
    // member. The order matches injectMembers in HomeFragment_MembersInjector, which sets base
    // members first.
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
    // Each get call asks the provider again, so whether fragments share one manager depends on the
    // provider's scope.
    HomeFragment_MembersInjector.injectApplicationActionManager(instance, applicationActionManagerProvider.get());
    return instance;
  }

  public static HomeFragment_Factory create(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider, Provider<Boolean> isUseInsideViewPagerProvider,
      Provider<GTMHelper> gtmHelperProvider,
      Provider<ApplicationActionManager> applicationActionManagerProvider) {
    return new HomeFragment_Factory(isShowActionBarProvider, isBottomNavigationProvider, isUseInsideViewPagerProvider, gtmHelperProvider, applicationActionManagerProvider);
  }

  public static HomeFragment newInstance(boolean isShowActionBar, boolean isBottomNavigation,
      boolean isUseInsideViewPager) {
    return new HomeFragment(isShowActionBar, isBottomNavigation, isUseInsideViewPager);
  }
}
