/*
 * Builds AuthorAllListNewFragment objects for Dagger. get() reads three boolean flags from their
 * providers and passes them to the fragment's constructor through newInstance. It then sets the
 * fragment's GTMHelper through BaseFragment_MembersInjector. The providers are queried on every
 * get() call, so each call returns a new fragment built from the values the providers hold at that
 * moment. The static create and newInstance methods let other code build the factory or the
 * fragment without an existing factory.
 */
package ralroren.sytaro.ui.pages.authors.authorlist;

import dagger.internal.Factory;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class AuthorAllListNewFragment_Factory implements Factory<AuthorAllListNewFragment> {
  private final Provider<Boolean> isShowActionBarProvider;

  private final Provider<Boolean> isBottomNavigationProvider;

  private final Provider<Boolean> isUseInsideViewPagerProvider;

  private final Provider<GTMHelper> gtmHelperProvider;

  public AuthorAllListNewFragment_Factory(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider, Provider<Boolean> isUseInsideViewPagerProvider,
      Provider<GTMHelper> gtmHelperProvider) {
    this.isShowActionBarProvider = isShowActionBarProvider;
    this.isBottomNavigationProvider = isBottomNavigationProvider;
    this.isUseInsideViewPagerProvider = isUseInsideViewPagerProvider;
    this.gtmHelperProvider = gtmHelperProvider;
  }

  @Override
  public AuthorAllListNewFragment get() {
    // The fragment must exist before its field can be injected, so constructor arguments come
    // first and the injection step follows. A null Boolean from any provider throws
    // NullPointerException here when it is unboxed to boolean.
    AuthorAllListNewFragment instance = newInstance(isShowActionBarProvider.get(), isBottomNavigationProvider.get(), isUseInsideViewPagerProvider.get());
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
    return instance;
  }

  public static AuthorAllListNewFragment_Factory create(
      Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider, Provider<Boolean> isUseInsideViewPagerProvider,
      Provider<GTMHelper> gtmHelperProvider) {
    return new AuthorAllListNewFragment_Factory(isShowActionBarProvider, isBottomNavigationProvider, isUseInsideViewPagerProvider, gtmHelperProvider);
  }

  public static AuthorAllListNewFragment newInstance(boolean isShowActionBar,
      boolean isBottomNavigation, boolean isUseInsideViewPager) {
    return new AuthorAllListNewFragment(isShowActionBar, isBottomNavigation, isUseInsideViewPager);
  }
}
