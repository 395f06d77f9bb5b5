/*
 * Builds ExtraFragment instances from four providers. Three Boolean providers supply the
 * constructor flags, and a GTMHelper provider supplies a member that is set after construction.
 * create wraps the providers into a factory, and each get call takes one value from every provider
 * and assembles the fragment. newInstance is the bare constructor call that get delegates to, and
 * it can be used directly when the flags are already known.
 */
package ralroren.sytaro.ui.pages.extra;

import dagger.internal.Factory;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class ExtraFragment_Factory implements Factory<ExtraFragment> {
  private final Provider<Boolean> isShowActionBarProvider;

  private final Provider<Boolean> isBottomNavigationProvider;

  private final Provider<Boolean> isUseInsideViewPagerProvider;

  private final Provider<GTMHelper> gtmHelperProvider;

  public ExtraFragment_Factory(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider, Provider<Boolean> isUseInsideViewPagerProvider,
      Provider<GTMHelper> gtmHelperProvider) {
    this.isShowActionBarProvider = isShowActionBarProvider;
    this.isBottomNavigationProvider = isBottomNavigationProvider;
    this.isUseInsideViewPagerProvider = isUseInsideViewPagerProvider;
    this.gtmHelperProvider = gtmHelperProvider;
  }

  @Override
  public ExtraFragment get() {
    // Each Boolean is unboxed here, so a provider that returns null throws NullPointerException
    // before any fragment exists.
    ExtraFragment instance = newInstance(isShowActionBarProvider.get(), isBottomNavigationProvider.get(), isUseInsideViewPagerProvider.get());
    // This runs after construction, so the helper is not yet set while the ExtraFragment
    // constructor executes.
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
    return instance;
  }

  public static ExtraFragment_Factory create(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider, Provider<Boolean> isUseInsideViewPagerProvider,
      Provider<GTMHelper> gtmHelperProvider) {
    return new ExtraFragment_Factory(isShowActionBarProvider, isBottomNavigationProvider, isUseInsideViewPagerProvider, gtmHelperProvider);
  }

  public static ExtraFragment newInstance(boolean isShowActionBar, boolean isBottomNavigation,
      boolean isUseInsideViewPager) {
    return new ExtraFragment(isShowActionBar, isBottomNavigation, isUseInsideViewPager);
  }
}
