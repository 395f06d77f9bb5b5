/*
 * Produces SignUpWithSocialFragment objects in two steps. get() first builds the fragment through
 * newInstance from three Boolean flags drawn from providers, then sets its GTMHelper through
 * BaseFragment_MembersInjector. The providers are fixed in the constructor, and each get() queries
 * each of them once and returns a new fragment.
 */
package ralroren.sytaro.ui.pages.account.signupwithsocial;

import dagger.internal.Factory;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class SignUpWithSocialFragment_Factory implements Factory<SignUpWithSocialFragment> {
  private final Provider<Boolean> isShowActionBarProvider;

  private final Provider<Boolean> isBottomNavigationProvider;

  private final Provider<Boolean> isUseInsideViewPagerProvider;

  private final Provider<GTMHelper> gtmHelperProvider;

  public SignUpWithSocialFragment_Factory(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider, Provider<GTMHelper> gtmHelperProvider) {
    this.isShowActionBarProvider = isShowActionBarProvider;
    this.isBottomNavigationProvider = isBottomNavigationProvider;
    this.isUseInsideViewPagerProvider = isUseInsideViewPagerProvider;
    this.gtmHelperProvider = gtmHelperProvider;
  }

  @Override
  public SignUpWithSocialFragment get() {
    // Auto-unboxing of each Provider<Boolean> result means that a null flag throws
    // NullPointerException before the fragment is created.
    SignUpWithSocialFragment instance = newInstance(isShowActionBarProvider.get(), isBottomNavigationProvider.get(), isUseInsideViewPagerProvider.get());
    // This step needs the finished instance, so the GTMHelper is not available inside the
    // fragment's constructor.
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same providers in the same order.
   */
  public static SignUpWithSocialFragment_Factory create(
      Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider, Provider<GTMHelper> gtmHelperProvider) {
    return new SignUpWithSocialFragment_Factory(isShowActionBarProvider, isBottomNavigationProvider, isUseInsideViewPagerProvider, gtmHelperProvider);
  }

  public static SignUpWithSocialFragment newInstance(boolean isShowActionBar,
      boolean isBottomNavigation, boolean isUseInsideViewPager) {
    return new SignUpWithSocialFragment(isShowActionBar, isBottomNavigation, isUseInsideViewPager);
  }
}
