/*
 * Produces AuthorListFragment instances for Dagger in two steps. get() unboxes three Boolean
 * providers and passes them to the constructor via newInstance. It then injects a GTMHelper into
 * the new object through BaseFragment_MembersInjector. Every get() call yields a separate
 * fragment, because nothing is cached. The static create wraps four providers into a factory, and
 * the static newInstance builds a fragment from plain flags without any injection.
 */
package ralroren.sytaro.ui.pages.authors.authorlist;

import dagger.internal.Factory;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class AuthorListFragment_Factory implements Factory<AuthorListFragment> {
  private final Provider<Boolean> isShowActionBarProvider;

  private final Provider<Boolean> isBottomNavigationProvider;

  private final Provider<Boolean> isUseInsideViewPagerProvider;

  private final Provider<GTMHelper> gtmHelperProvider;

  public AuthorListFragment_Factory(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider, Provider<Boolean> isUseInsideViewPagerProvider,
      Provider<GTMHelper> gtmHelperProvider) {
    this.isShowActionBarProvider = isShowActionBarProvider;
    this.isBottomNavigationProvider = isBottomNavigationProvider;
    this.isUseInsideViewPagerProvider = isUseInsideViewPagerProvider;
    this.gtmHelperProvider = gtmHelperProvider;
  }

  @Override
  public AuthorListFragment get() {
    // Construction has to happen before field injection, so these steps cannot swap. If a provider
    // supplies null, unboxing it for the boolean parameter throws NullPointerException.
    AuthorListFragment instance = newInstance(isShowActionBarProvider.get(), isBottomNavigationProvider.get(), isUseInsideViewPagerProvider.get());
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
    return instance;
  }

  public static AuthorListFragment_Factory create(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider, Provider<Boolean> isUseInsideViewPagerProvider,
      Provider<GTMHelper> gtmHelperProvider) {
    return new AuthorListFragment_Factory(isShowActionBarProvider, isBottomNavigationProvider, isUseInsideViewPagerProvider, gtmHelperProvider);
  }

  public static AuthorListFragment newInstance(boolean isShowActionBar, boolean isBottomNavigation,
      boolean isUseInsideViewPager) {
    return new AuthorListFragment(isShowActionBar, isBottomNavigation, isUseInsideViewPager);
  }
}
