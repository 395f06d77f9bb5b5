/*
 * Constructs AppsFragment objects in two stages. First, newInstance passes three Boolean flags
 * from providers to the constructor. Then a GTMHelper is supplied through
 * BaseFragment_MembersInjector and an ApplicationActionManager through
 * AppsFragment_MembersInjector. Each get() reads all five providers once and returns a new
 * fragment. Because it uses the same static helpers as AppsFragment_MembersInjector, both paths
 * fill the same members.
 */
package ralroren.sytaro.ui.pages.apps;

import dagger.internal.Factory;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.managers.ApplicationActionManager;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class AppsFragment_Factory implements Factory<AppsFragment> {
  private final Provider<Boolean> isShowActionBarProvider;

  private final Provider<Boolean> isBottomNavigationProvider;

  private final Provider<Boolean> isUseInsideViewPagerProvider;

  private final Provider<GTMHelper> gtmHelperProvider;

  private final Provider<ApplicationActionManager> applicationActionManagerProvider;

  public AppsFragment_Factory(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider, Provider<GTMHelper> gtmHelperProvider,
      Provider<ApplicationActionManager> applicationActionManagerProvider) {
    this.isShowActionBarProvider = isShowActionBarProvider;
    this.isBottomNavigationProvider = isBottomNavigationProvider;
    this.isUseInsideViewPagerProvider = isUseInsideViewPagerProvider;
    this.gtmHelperProvider = gtmHelperProvider;
    this.applicationActionManagerProvider = applicationActionManagerProvider;
  }

  @Override
  public AppsFragment get() {
    // A null from any Boolean provider throws NullPointerException when it is unboxed into
    // newInstance's parameters.
    AppsFragment instance = newInstance(isShowActionBarProvider.get(), isBottomNavigationProvider.get(), isUseInsideViewPagerProvider.get());
    // The base-class member is injected before the subclass's own member, and neither one is set
    // while the constructor runs.
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
    // The static helper assigns the applicationActionManager field directly, with no null check.
    AppsFragment_MembersInjector.injectApplicationActionManager(instance, applicationActionManagerProvider.get());
    return instance;
  }

  public static AppsFragment_Factory create(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider, Provider<GTMHelper> gtmHelperProvider,
      Provider<ApplicationActionManager> applicationActionManagerProvider) {
    return new AppsFragment_Factory(isShowActionBarProvider, isBottomNavigationProvider, isUseInsideViewPagerProvider, gtmHelperProvider, applicationActionManagerProvider);
  }

  public static AppsFragment newInstance(boolean isShowActionBar, boolean isBottomNavigation,
      boolean isUseInsideViewPager) {
    return new AppsFragment(isShowActionBar, isBottomNavigation, isUseInsideViewPager);
  }
}
