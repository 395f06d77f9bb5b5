/*
 * Builds a SettingsFragment from three Boolean flags and then sets its GTMHelper through
 * BaseFragment_MembersInjector. The four providers are stored as given. get() reads each flag
 * provider once and passes the unboxed values to the constructor through newInstance. It asks
 * gtmHelperProvider for the helper only after the object exists. Each get() therefore yields a new
 * fragment, and the helper is not yet set while the constructor runs.
 */
package ralroren.sytaro.ui.pages.settings.settings;

import dagger.internal.Factory;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_Factory implements Factory<SettingsFragment> {
  private final Provider<Boolean> isShowActionBarProvider;

  private final Provider<Boolean> isBottomNavigationProvider;

  private final Provider<Boolean> isUseInsideViewPagerProvider;

  private final Provider<GTMHelper> gtmHelperProvider;

  public SettingsFragment_Factory(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider, Provider<GTMHelper> gtmHelperProvider) {
    this.isShowActionBarProvider = isShowActionBarProvider;
    this.isBottomNavigationProvider = isBottomNavigationProvider;
    this.isUseInsideViewPagerProvider = isUseInsideViewPagerProvider;
    this.gtmHelperProvider = gtmHelperProvider;
  }

  @Override
  public SettingsFragment get() {
    // A flag provider that returns a null Boolean makes this line throw NullPointerException when
    // the value is unboxed.
    SettingsFragment instance = newInstance(isShowActionBarProvider.get(), isBottomNavigationProvider.get(), isUseInsideViewPagerProvider.get());
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
    return instance;
  }

  public static SettingsFragment_Factory create(
      Provider<Boolean> isShowActionBarProvider, Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider, Provider<GTMHelper> gtmHelperProvider) {
    return new SettingsFragment_Factory(isShowActionBarProvider, isBottomNavigationProvider, isUseInsideViewPagerProvider, gtmHelperProvider);
  }

  /**
   * Constructs the fragment without member injection, so a caller using this directly must set the
   * helper itself.
   */
  public static SettingsFragment newInstance(boolean isShowActionBar, boolean isBottomNavigation,
      boolean isUseInsideViewPager) {
    return new SettingsFragment(isShowActionBar, isBottomNavigation, isUseInsideViewPager);
  }
}
