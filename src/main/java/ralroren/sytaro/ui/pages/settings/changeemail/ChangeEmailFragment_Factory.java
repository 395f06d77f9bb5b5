/*
 * Builds a ChangeEmailFragment for the dependency graph. get() reads the three Boolean providers
 * and passes their values, in order, to the constructor. It then sets the GTMHelper on the new
 * fragment through the base fragment's injector. Each get() call makes a new fragment and takes a
 * new value from every provider.
 */
package ralroren.sytaro.ui.pages.settings.changeemail;

import dagger.internal.Factory;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class ChangeEmailFragment_Factory implements Factory<ChangeEmailFragment> {
  private final Provider<Boolean> isShowActionBarProvider;

  private final Provider<Boolean> isBottomNavigationProvider;

  private final Provider<Boolean> isUseInsideViewPagerProvider;

  private final Provider<GTMHelper> gtmHelperProvider;

  public ChangeEmailFragment_Factory(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider, Provider<GTMHelper> gtmHelperProvider) {
    this.isShowActionBarProvider = isShowActionBarProvider;
    this.isBottomNavigationProvider = isBottomNavigationProvider;
    this.isUseInsideViewPagerProvider = isUseInsideViewPagerProvider;
    this.gtmHelperProvider = gtmHelperProvider;
  }

  @Override
  public ChangeEmailFragment get() {
    // The Boolean values are unboxed to boolean here, so a provider that returns null throws
    // NullPointerException before any fragment is built. The arguments must stay in constructor
    // order: action bar, bottom navigation, view pager.
    ChangeEmailFragment instance = newInstance(isShowActionBarProvider.get(), isBottomNavigationProvider.get(), isUseInsideViewPagerProvider.get());
    // The helper is set only after the constructor returns, so code in the constructor cannot see
    // it.
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
    return instance;
  }

  public static ChangeEmailFragment_Factory create(
      Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider, Provider<GTMHelper> gtmHelperProvider) {
    return new ChangeEmailFragment_Factory(isShowActionBarProvider, isBottomNavigationProvider, isUseInsideViewPagerProvider, gtmHelperProvider);
  }

  public static ChangeEmailFragment newInstance(boolean isShowActionBar,
      boolean isBottomNavigation, boolean isUseInsideViewPager) {
    return new ChangeEmailFragment(isShowActionBar, isBottomNavigation, isUseInsideViewPager);
  }
}
