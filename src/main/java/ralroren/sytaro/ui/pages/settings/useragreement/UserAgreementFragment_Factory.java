/*
 * Produces a UserAgreementFragment from three Boolean flags and afterwards sets its GTMHelper
 * through BaseFragment_MembersInjector. The providers passed to the constructor are kept
 * unchanged. On each get(), every flag provider is read once, the fragment is built through
 * newInstance, and only then is the helper fetched and assigned. As a result the helper is
 * unavailable during construction, and every call returns a fresh fragment.
 */
package ralroren.sytaro.ui.pages.settings.useragreement;

import dagger.internal.Factory;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class UserAgreementFragment_Factory implements Factory<UserAgreementFragment> {
  private final Provider<Boolean> isShowActionBarProvider;

  private final Provider<Boolean> isBottomNavigationProvider;

  private final Provider<Boolean> isUseInsideViewPagerProvider;

  private final Provider<GTMHelper> gtmHelperProvider;

  public UserAgreementFragment_Factory(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider, Provider<GTMHelper> gtmHelperProvider) {
    this.isShowActionBarProvider = isShowActionBarProvider;
    this.isBottomNavigationProvider = isBottomNavigationProvider;
    this.isUseInsideViewPagerProvider = isUseInsideViewPagerProvider;
    this.gtmHelperProvider = gtmHelperProvider;
  }

  @Override
  public UserAgreementFragment get() {
    // If any flag provider returns null, unboxing here throws NullPointerException.
    UserAgreementFragment instance = newInstance(isShowActionBarProvider.get(), isBottomNavigationProvider.get(), isUseInsideViewPagerProvider.get());
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
    return instance;
  }

  public static UserAgreementFragment_Factory create(
      Provider<Boolean> isShowActionBarProvider, Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider, Provider<GTMHelper> gtmHelperProvider) {
    return new UserAgreementFragment_Factory(isShowActionBarProvider, isBottomNavigationProvider, isUseInsideViewPagerProvider, gtmHelperProvider);
  }

  /**
   * Does not inject members, so a fragment obtained only through this has no helper until someone
   * injects it.
   */
  public static UserAgreementFragment newInstance(boolean isShowActionBar,
      boolean isBottomNavigation, boolean isUseInsideViewPager) {
    return new UserAgreementFragment(isShowActionBar, isBottomNavigation, isUseInsideViewPager);
  }
}
