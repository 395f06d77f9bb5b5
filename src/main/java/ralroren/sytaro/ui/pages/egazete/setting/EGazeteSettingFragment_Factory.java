/*
 * Builds an EGazeteSettingFragment for Dagger. get() reads the three Boolean flags from their
 * providers and passes them to the constructor through newInstance, then sets the GTMHelper
 * through BaseFragment_MembersInjector. Every provider is asked again on each get() call, and each
 * call constructs a new fragment.
 */
package ralroren.sytaro.ui.pages.egazete.setting;

import dagger.internal.Factory;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class EGazeteSettingFragment_Factory implements Factory<EGazeteSettingFragment> {
  private final Provider<Boolean> isShowActionBarProvider;

  private final Provider<Boolean> isBottomNavigationProvider;

  private final Provider<Boolean> isUseInsideViewPagerProvider;

  private final Provider<GTMHelper> gtmHelperProvider;

  public EGazeteSettingFragment_Factory(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider, Provider<GTMHelper> gtmHelperProvider) {
    this.isShowActionBarProvider = isShowActionBarProvider;
    this.isBottomNavigationProvider = isBottomNavigationProvider;
    this.isUseInsideViewPagerProvider = isUseInsideViewPagerProvider;
    this.gtmHelperProvider = gtmHelperProvider;
  }

  @Override
  public EGazeteSettingFragment get() {
    // The Boolean provider results are auto-unboxed to the primitive parameters, so a provider
    // that returns null makes this line throw NullPointerException.
    EGazeteSettingFragment instance = newInstance(isShowActionBarProvider.get(), isBottomNavigationProvider.get(), isUseInsideViewPagerProvider.get());
    // Injection runs only after the constructor returns, so the constructor cannot see gtmHelper.
    // Any fragment code that needs it must run later.
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
    return instance;
  }

  public static EGazeteSettingFragment_Factory create(
      Provider<Boolean> isShowActionBarProvider, Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider, Provider<GTMHelper> gtmHelperProvider) {
    return new EGazeteSettingFragment_Factory(isShowActionBarProvider, isBottomNavigationProvider, isUseInsideViewPagerProvider, gtmHelperProvider);
  }

  /**
   * Only constructs the fragment and skips GTMHelper injection. Callers that use this directly
   * must inject members themselves.
   */
  public static EGazeteSettingFragment newInstance(boolean isShowActionBar,
      boolean isBottomNavigation, boolean isUseInsideViewPager) {
    return new EGazeteSettingFragment(isShowActionBar, isBottomNavigation, isUseInsideViewPager);
  }
}
