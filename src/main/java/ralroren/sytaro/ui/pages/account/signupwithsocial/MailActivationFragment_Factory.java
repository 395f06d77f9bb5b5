/*
 * Builds MailActivationFragment objects. get() reads three Boolean flags from their providers and
 * passes them to the constructor through newInstance, then supplies a GTMHelper through
 * BaseFragment_MembersInjector. The four providers are fixed once in the constructor and read
 * again on every get(), so each call returns a new fragment built from whatever the providers
 * return at that moment.
 */
package ralroren.sytaro.ui.pages.account.signupwithsocial;

import dagger.internal.Factory;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class MailActivationFragment_Factory implements Factory<MailActivationFragment> {
  private final Provider<Boolean> isShowActionBarProvider;

  private final Provider<Boolean> isBottomNavigationProvider;

  private final Provider<Boolean> isUseInsideViewPagerProvider;

  private final Provider<GTMHelper> gtmHelperProvider;

  public MailActivationFragment_Factory(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider, Provider<GTMHelper> gtmHelperProvider) {
    this.isShowActionBarProvider = isShowActionBarProvider;
    this.isBottomNavigationProvider = isBottomNavigationProvider;
    this.isUseInsideViewPagerProvider = isUseInsideViewPagerProvider;
    this.gtmHelperProvider = gtmHelperProvider;
  }

  @Override
  public MailActivationFragment get() {
    // The three Boolean values are unboxed into newInstance's boolean parameters, so a provider
    // that returns null throws NullPointerException here, before any fragment exists.
    MailActivationFragment instance = newInstance(isShowActionBarProvider.get(), isBottomNavigationProvider.get(), isUseInsideViewPagerProvider.get());
    // Injection can only run once the constructor has returned an instance, so the fragment's
    // constructor cannot rely on its GTMHelper being set.
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
    return instance;
  }

  public static MailActivationFragment_Factory create(
      Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider, Provider<GTMHelper> gtmHelperProvider) {
    return new MailActivationFragment_Factory(isShowActionBarProvider, isBottomNavigationProvider, isUseInsideViewPagerProvider, gtmHelperProvider);
  }

  /**
   * Takes plain flags, so a fragment can be built here without any providers.
   */
  public static MailActivationFragment newInstance(boolean isShowActionBar,
      boolean isBottomNavigation, boolean isUseInsideViewPager) {
    return new MailActivationFragment(isShowActionBar, isBottomNavigation, isUseInsideViewPager);
  }
}
