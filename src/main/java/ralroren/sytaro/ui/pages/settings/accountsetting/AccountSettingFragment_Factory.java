/*
 * Produces AccountSettingFragment instances for Dagger. get reads three Boolean flags from their
 * providers, passes them to the constructor through newInstance, and then sets the inherited
 * GTMHelper through BaseFragment_MembersInjector. Each call reads the providers again and returns
 * a new fragment. create and newInstance are static alternatives to the constructor and get.
 */
package ralroren.sytaro.ui.pages.settings.accountsetting;

import dagger.internal.Factory;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class AccountSettingFragment_Factory implements Factory<AccountSettingFragment> {
  private final Provider<Boolean> isShowActionBarProvider;

  private final Provider<Boolean> isBottomNavigationProvider;

  private final Provider<Boolean> isUseInsideViewPagerProvider;

  private final Provider<GTMHelper> gtmHelperProvider;

  public AccountSettingFragment_Factory(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider, Provider<Boolean> isUseInsideViewPagerProvider,
      Provider<GTMHelper> gtmHelperProvider) {
    this.isShowActionBarProvider = isShowActionBarProvider;
    this.isBottomNavigationProvider = isBottomNavigationProvider;
    this.isUseInsideViewPagerProvider = isUseInsideViewPagerProvider;
    this.gtmHelperProvider = gtmHelperProvider;
  }

  @Override
  public AccountSettingFragment get() {
    // Unboxing each Boolean means a null from any provider throws NullPointerException here, so no
    // fragment is produced.
    AccountSettingFragment instance = newInstance(isShowActionBarProvider.get(), isBottomNavigationProvider.get(), isUseInsideViewPagerProvider.get());
    // Because this comes after construction, the GTMHelper is unavailable during the
    // AccountSettingFragment constructor.
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
    return instance;
  }

  public static AccountSettingFragment_Factory create(
      Provider<Boolean> isShowActionBarProvider, Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider, Provider<GTMHelper> gtmHelperProvider) {
    return new AccountSettingFragment_Factory(isShowActionBarProvider, isBottomNavigationProvider, isUseInsideViewPagerProvider, gtmHelperProvider);
  }

  /**
   * Skips member injection entirely, so callers of this method must supply the GTMHelper
   * themselves.
   */
  public static AccountSettingFragment newInstance(boolean isShowActionBar,
      boolean isBottomNavigation, boolean isUseInsideViewPager) {
    return new AccountSettingFragment(isShowActionBar, isBottomNavigation, isUseInsideViewPager);
  }
}
