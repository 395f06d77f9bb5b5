/*
 * Supplies TvProgramsFragment objects for the dependency graph. get pulls a value from each of the
 * three Boolean providers, hands them in order to the fragment constructor through newInstance,
 * and then has BaseFragment_MembersInjector inject a GTMHelper from the last provider. The
 * constructor and create merely store the providers. Each get queries every provider again, so
 * what instances share is decided by the providers' scopes.
 */
package ralroren.sytaro.ui.pages.tv_programs;

import dagger.internal.Factory;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class TvProgramsFragment_Factory implements Factory<TvProgramsFragment> {
  /**
   * Gives the first constructor argument. All three Boolean values are unboxed in get, so a null
   * from any of them throws NullPointerException.
   */
  private final Provider<Boolean> isShowActionBarProvider;

  private final Provider<Boolean> isBottomNavigationProvider;

  private final Provider<Boolean> isUseInsideViewPagerProvider;

  private final Provider<GTMHelper> gtmHelperProvider;

  public TvProgramsFragment_Factory(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider, Provider<Boolean> isUseInsideViewPagerProvider,
      Provider<GTMHelper> gtmHelperProvider) {
    this.isShowActionBarProvider = isShowActionBarProvider;
    this.isBottomNavigationProvider = isBottomNavigationProvider;
    this.isUseInsideViewPagerProvider = isUseInsideViewPagerProvider;
    this.gtmHelperProvider = gtmHelperProvider;
  }

  @Override
  public TvProgramsFragment get() {
    TvProgramsFragment instance = newInstance(isShowActionBarProvider.get(), isBottomNavigationProvider.get(), isUseInsideViewPagerProvider.get());
    // Injection follows construction, so the TvProgramsFragment constructor cannot yet use the
    // helper.
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
    return instance;
  }

  public static TvProgramsFragment_Factory create(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider, Provider<Boolean> isUseInsideViewPagerProvider,
      Provider<GTMHelper> gtmHelperProvider) {
    return new TvProgramsFragment_Factory(isShowActionBarProvider, isBottomNavigationProvider, isUseInsideViewPagerProvider, gtmHelperProvider);
  }

  /**
   * Creates a fragment without its helper; get injects it in a second step.
   */
  public static TvProgramsFragment newInstance(boolean isShowActionBar, boolean isBottomNavigation,
      boolean isUseInsideViewPager) {
    return new TvProgramsFragment(isShowActionBar, isBottomNavigation, isUseInsideViewPager);
  }
}
