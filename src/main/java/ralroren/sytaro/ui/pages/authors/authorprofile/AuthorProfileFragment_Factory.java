/*
 * Creates AuthorProfileFragment objects for Dagger. get() reads three Boolean providers, unboxes
 * the values and hands them to the fragment's constructor via newInstance. It then injects a
 * GTMHelper through BaseFragment_MembersInjector. The providers are read afresh on every get(),
 * and each call returns a new fragment. The static create builds the factory from four providers.
 * The static newInstance constructs a fragment from plain flags and skips field injection.
 */
package ralroren.sytaro.ui.pages.authors.authorprofile;

import dagger.internal.Factory;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class AuthorProfileFragment_Factory implements Factory<AuthorProfileFragment> {
  private final Provider<Boolean> isShowActionBarProvider;

  private final Provider<Boolean> isBottomNavigationProvider;

  private final Provider<Boolean> isUseInsideViewPagerProvider;

  private final Provider<GTMHelper> gtmHelperProvider;

  public AuthorProfileFragment_Factory(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider, Provider<Boolean> isUseInsideViewPagerProvider,
      Provider<GTMHelper> gtmHelperProvider) {
    this.isShowActionBarProvider = isShowActionBarProvider;
    this.isBottomNavigationProvider = isBottomNavigationProvider;
    this.isUseInsideViewPagerProvider = isUseInsideViewPagerProvider;
    this.gtmHelperProvider = gtmHelperProvider;
  }

  @Override
  public AuthorProfileFragment get() {
    // The fragment is constructed before its GTMHelper is set, because injection needs an existing
    // object. A null from any Boolean provider throws NullPointerException during unboxing.
    AuthorProfileFragment instance = newInstance(isShowActionBarProvider.get(), isBottomNavigationProvider.get(), isUseInsideViewPagerProvider.get());
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
    return instance;
  }

  public static AuthorProfileFragment_Factory create(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider, Provider<Boolean> isUseInsideViewPagerProvider,
      Provider<GTMHelper> gtmHelperProvider) {
    return new AuthorProfileFragment_Factory(isShowActionBarProvider, isBottomNavigationProvider, isUseInsideViewPagerProvider, gtmHelperProvider);
  }

  public static AuthorProfileFragment newInstance(boolean isShowActionBar,
      boolean isBottomNavigation, boolean isUseInsideViewPager) {
    return new AuthorProfileFragment(isShowActionBar, isBottomNavigation, isUseInsideViewPager);
  }
}
