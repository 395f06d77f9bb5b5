/*
 * Builds TvProgramDetailFragment objects for Dagger. get() reads three Boolean flags from their
 * providers and passes them to newInstance in constructor order: action bar, bottom navigation,
 * then inside view pager. It then sets the GTMHelper through BaseFragment_MembersInjector before
 * returning the fragment. create only wraps the four providers in a factory. newInstance only
 * calls the constructor and injects nothing.
 */
package ralroren.sytaro.ui.pages.tvprogramdetail;

import dagger.internal.Factory;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class TvProgramDetailFragment_Factory implements Factory<TvProgramDetailFragment> {
  private final Provider<Boolean> isShowActionBarProvider;

  private final Provider<Boolean> isBottomNavigationProvider;

  private final Provider<Boolean> isUseInsideViewPagerProvider;

  private final Provider<GTMHelper> gtmHelperProvider;

  public TvProgramDetailFragment_Factory(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider, Provider<GTMHelper> gtmHelperProvider) {
    this.isShowActionBarProvider = isShowActionBarProvider;
    this.isBottomNavigationProvider = isBottomNavigationProvider;
    this.isUseInsideViewPagerProvider = isUseInsideViewPagerProvider;
    this.gtmHelperProvider = gtmHelperProvider;
  }

  @Override
  public TvProgramDetailFragment get() {
    // Each call to get() reads every provider again. So two fragments can get different flags if a
    // provider returns different values between calls.
    TvProgramDetailFragment instance = newInstance(isShowActionBarProvider.get(), isBottomNavigationProvider.get(), isUseInsideViewPagerProvider.get());
    // The helper is set only after the constructor returns, so the fragment's constructor cannot
    // use gtmHelper. A fragment built through newInstance alone never gets it.
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
    return instance;
  }

  public static TvProgramDetailFragment_Factory create(
      Provider<Boolean> isShowActionBarProvider, Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider, Provider<GTMHelper> gtmHelperProvider) {
    return new TvProgramDetailFragment_Factory(isShowActionBarProvider, isBottomNavigationProvider, isUseInsideViewPagerProvider, gtmHelperProvider);
  }

  /**
   * All three parameters are boolean, so passing them in the wrong order still compiles but sets
   * the wrong UI flag.
   */
  public static TvProgramDetailFragment newInstance(boolean isShowActionBar, boolean isBottomNavigation,
      boolean isUseInsideViewPager) {
    return new TvProgramDetailFragment(isShowActionBar, isBottomNavigation, isUseInsideViewPager);
  }
}
