/*
 * Builds a ChangePasswordFragment for the dependency graph. get() takes the three Boolean flags
 * from their providers and passes them, in order, to the constructor. It then sets the GTMHelper
 * on the new fragment through the base fragment's injector. Each get() call returns a separate
 * fragment and reads every provider again.
 */
package ralroren.sytaro.ui.pages.settings.changepassword;

import dagger.internal.Factory;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordFragment_Factory implements Factory<ChangePasswordFragment> {
  private final Provider<Boolean> isShowActionBarProvider;

  private final Provider<Boolean> isBottomNavigationProvider;

  private final Provider<Boolean> isUseInsideViewPagerProvider;

  private final Provider<GTMHelper> gtmHelperProvider;

  public ChangePasswordFragment_Factory(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider, Provider<GTMHelper> gtmHelperProvider) {
    this.isShowActionBarProvider = isShowActionBarProvider;
    this.isBottomNavigationProvider = isBottomNavigationProvider;
    this.isUseInsideViewPagerProvider = isUseInsideViewPagerProvider;
    this.gtmHelperProvider = gtmHelperProvider;
  }

  @Override
  public ChangePasswordFragment get() {
    // Unboxing each Boolean to boolean throws NullPointerException if a provider returns null. The
    // argument order must match the constructor: action bar, bottom navigation, view pager.
    ChangePasswordFragment instance = newInstance(isShowActionBarProvider.get(), isBottomNavigationProvider.get(), isUseInsideViewPagerProvider.get());
    // The helper is injected after construction, so the constructor runs while the helper is still
    // unset.
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
    return instance;
  }

  public static ChangePasswordFragment_Factory create(
      Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider, Provider<GTMHelper> gtmHelperProvider) {
    return new ChangePasswordFragment_Factory(isShowActionBarProvider, isBottomNavigationProvider, isUseInsideViewPagerProvider, gtmHelperProvider);
  }

  public static ChangePasswordFragment newInstance(boolean isShowActionBar,
      boolean isBottomNavigation, boolean isUseInsideViewPager) {
    return new ChangePasswordFragment(isShowActionBar, isBottomNavigation, isUseInsideViewPager);
  }
}
