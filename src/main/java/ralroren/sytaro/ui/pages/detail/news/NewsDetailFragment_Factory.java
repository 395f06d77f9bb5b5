/*
 * Creates NewsDetailFragment objects for Dagger in two steps. First it reads the three Boolean
 * providers to call the constructor. Then it sets the GTMHelper on the new fragment through
 * BaseFragment_MembersInjector. create and the constructor only store the providers, so every
 * lookup happens in get, once per call.
 */
package ralroren.sytaro.ui.pages.detail.news;

import dagger.internal.Factory;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class NewsDetailFragment_Factory implements Factory<NewsDetailFragment> {
  private final Provider<Boolean> isShowActionBarProvider;

  private final Provider<Boolean> isBottomNavigationProvider;

  private final Provider<Boolean> isUseInsideViewPagerProvider;

  private final Provider<GTMHelper> gtmHelperProvider;

  public NewsDetailFragment_Factory(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider, Provider<GTMHelper> gtmHelperProvider) {
    this.isShowActionBarProvider = isShowActionBarProvider;
    this.isBottomNavigationProvider = isBottomNavigationProvider;
    this.isUseInsideViewPagerProvider = isUseInsideViewPagerProvider;
    this.gtmHelperProvider = gtmHelperProvider;
  }

  @Override
  public NewsDetailFragment get() {
    // Each Boolean is unboxed into a primitive constructor argument, so a provider that returns
    // null throws a NullPointerException before the fragment is constructed.
    NewsDetailFragment instance = newInstance(isShowActionBarProvider.get(), isBottomNavigationProvider.get(), isUseInsideViewPagerProvider.get());
    // The helper is set after construction because it is injected as a member, not passed to the
    // constructor.
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
    return instance;
  }

  public static NewsDetailFragment_Factory create(
      Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider, Provider<GTMHelper> gtmHelperProvider) {
    return new NewsDetailFragment_Factory(isShowActionBarProvider, isBottomNavigationProvider, isUseInsideViewPagerProvider, gtmHelperProvider);
  }

  public static NewsDetailFragment newInstance(boolean isShowActionbar, boolean isBottomNavigation,
      boolean isUseInsideViewPager) {
    return new NewsDetailFragment(isShowActionbar, isBottomNavigation, isUseInsideViewPager);
  }
}
