/*
 * Produces StreamingPlanFragment objects on request. get reads the three Boolean providers, passes
 * their values in order to the fragment constructor through newInstance, and then has
 * BaseFragment_MembersInjector assign a GTMHelper taken from the fourth provider. create and the
 * constructor only keep references to the providers. A fresh lookup happens on every get, so any
 * sharing of values between fragments comes from the providers' own scopes.
 */
package ralroren.sytaro.ui.pages.streamingplan;

import dagger.internal.Factory;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class StreamingPlanFragment_Factory implements Factory<StreamingPlanFragment> {
  /**
   * Feeds the first constructor parameter. In get, each Boolean provider's result is unboxed, so a
   * null value fails with NullPointerException.
   */
  private final Provider<Boolean> isShowActionBarProvider;

  private final Provider<Boolean> isBottomNavigationProvider;

  private final Provider<Boolean> isUseInsideViewPagerProvider;

  private final Provider<GTMHelper> gtmHelperProvider;

  public StreamingPlanFragment_Factory(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider, Provider<Boolean> isUseInsideViewPagerProvider,
      Provider<GTMHelper> gtmHelperProvider) {
    this.isShowActionBarProvider = isShowActionBarProvider;
    this.isBottomNavigationProvider = isBottomNavigationProvider;
    this.isUseInsideViewPagerProvider = isUseInsideViewPagerProvider;
    this.gtmHelperProvider = gtmHelperProvider;
  }

  @Override
  public StreamingPlanFragment get() {
    StreamingPlanFragment instance = newInstance(isShowActionBarProvider.get(), isBottomNavigationProvider.get(), isUseInsideViewPagerProvider.get());
    // This runs after construction finishes, so the StreamingPlanFragment constructor runs while
    // the helper field is still unset.
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
    return instance;
  }

  public static StreamingPlanFragment_Factory create(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider, Provider<Boolean> isUseInsideViewPagerProvider,
      Provider<GTMHelper> gtmHelperProvider) {
    return new StreamingPlanFragment_Factory(isShowActionBarProvider, isBottomNavigationProvider, isUseInsideViewPagerProvider, gtmHelperProvider);
  }

  /**
   * Returns a fragment whose helper is still unset; only get fills it in.
   */
  public static StreamingPlanFragment newInstance(boolean isShowActionBar,
      boolean isBottomNavigation, boolean isUseInsideViewPager) {
    return new StreamingPlanFragment(isShowActionBar, isBottomNavigation, isUseInsideViewPager);
  }
}
