/*
 * Builds SplashFragment instances for the dependency graph: get reads the three Boolean providers
 * in order, passes their values to the fragment's three-argument constructor through newInstance,
 * and then sets the GTMHelper through BaseFragment_MembersInjector before returning. The
 * constructor and create only store providers, and nothing is resolved until get runs. Every get
 * asks each provider again, so whether two fragments share a helper depends on the providers' own
 * scopes.
 */
package ralroren.sytaro.ui.pages.splash;

import dagger.internal.Factory;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class SplashFragment_Factory implements Factory<SplashFragment> {
  /**
   * Becomes the first constructor argument. Like the other two Boolean providers, its value is
   * unboxed to boolean in get, so a null from it throws NullPointerException.
   */
  private final Provider<Boolean> isShowActionBarProvider;

  private final Provider<Boolean> isBottomNavigationProvider;

  private final Provider<Boolean> isUseInsideViewPagerProvider;

  private final Provider<GTMHelper> gtmHelperProvider;

  public SplashFragment_Factory(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider, Provider<Boolean> isUseInsideViewPagerProvider,
      Provider<GTMHelper> gtmHelperProvider) {
    this.isShowActionBarProvider = isShowActionBarProvider;
    this.isBottomNavigationProvider = isBottomNavigationProvider;
    this.isUseInsideViewPagerProvider = isUseInsideViewPagerProvider;
    this.gtmHelperProvider = gtmHelperProvider;
  }

  @Override
  public SplashFragment get() {
    SplashFragment instance = newInstance(isShowActionBarProvider.get(), isBottomNavigationProvider.get(), isUseInsideViewPagerProvider.get());
    // The helper is set only after the constructor returns, so code inside the SplashFragment
    // constructor cannot yet see it.
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
    return instance;
  }

  public static SplashFragment_Factory create(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider, Provider<Boolean> isUseInsideViewPagerProvider,
      Provider<GTMHelper> gtmHelperProvider) {
    return new SplashFragment_Factory(isShowActionBarProvider, isBottomNavigationProvider, isUseInsideViewPagerProvider, gtmHelperProvider);
  }

  /**
   * Builds a fragment with no injected helper; get sets that field afterwards.
   */
  public static SplashFragment newInstance(boolean isShowActionBar, boolean isBottomNavigation,
      boolean isUseInsideViewPager) {
    return new SplashFragment(isShowActionBar, isBottomNavigation, isUseInsideViewPager);
  }
}
