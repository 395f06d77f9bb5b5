/*
 * Builds OnboardingFragment objects for Dagger. get() reads the three Boolean providers, passes
 * the values to the constructor through newInstance, then sets the GTMHelper field through
 * BaseFragment_MembersInjector before returning the fragment. Construction has to come first,
 * because the field is set on the object that newInstance returns. create only wraps the four
 * providers, and newInstance builds a fragment without setting any fields.
 */
package ralroren.sytaro.ui.pages.onboarding;

import dagger.internal.Factory;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class OnboardingFragment_Factory implements Factory<OnboardingFragment> {
  private final Provider<Boolean> isShowActionBarProvider;

  private final Provider<Boolean> isBottomNavigationProvider;

  private final Provider<Boolean> isUseInsideViewPagerProvider;

  private final Provider<GTMHelper> gtmHelperProvider;

  public OnboardingFragment_Factory(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider, Provider<GTMHelper> gtmHelperProvider) {
    this.isShowActionBarProvider = isShowActionBarProvider;
    this.isBottomNavigationProvider = isBottomNavigationProvider;
    this.isUseInsideViewPagerProvider = isUseInsideViewPagerProvider;
    this.gtmHelperProvider = gtmHelperProvider;
  }

  @Override
  public OnboardingFragment get() {
    // Each call asks every provider again, so every get() returns a new fragment. Each Boolean is
    // unboxed here, so a provider that returns null throws a NullPointerException before any
    // fragment exists.
    OnboardingFragment instance = newInstance(isShowActionBarProvider.get(), isBottomNavigationProvider.get(), isUseInsideViewPagerProvider.get());
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
    return instance;
  }

  public static OnboardingFragment_Factory create(
      Provider<Boolean> isShowActionBarProvider, Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider, Provider<GTMHelper> gtmHelperProvider
  ) {
    return new OnboardingFragment_Factory(isShowActionBarProvider, isBottomNavigationProvider, isUseInsideViewPagerProvider, gtmHelperProvider);
  }

  public static OnboardingFragment newInstance(boolean isShowActionBar, boolean isBottomNavigation,
      boolean isUseInsideViewPager) {
    return new OnboardingFragment(isShowActionBar, isBottomNavigation, isUseInsideViewPager);
  }
}
