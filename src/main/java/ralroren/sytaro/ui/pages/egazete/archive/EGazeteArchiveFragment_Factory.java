/*
 * Builds an EGazeteArchiveFragment for the dependency graph from three Boolean providers and one
 * GTMHelper provider. Each get() call reads every provider once, constructs a new fragment through
 * newInstance, and then sets its GTM helper through BaseFragment_MembersInjector. create() only
 * stores the providers. newInstance does constructor work alone, so a caller using it directly has
 * to inject the helper itself.
 */
package ralroren.sytaro.ui.pages.egazete.archive;

import dagger.internal.Factory;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class EGazeteArchiveFragment_Factory implements Factory<EGazeteArchiveFragment> {
  private final Provider<Boolean> isShowActionBarProvider;

  private final Provider<Boolean> isBottomNavigationProvider;

  private final Provider<Boolean> isUseInsideViewPagerProvider;

  private final Provider<GTMHelper> gtmHelperProvider;

  public EGazeteArchiveFragment_Factory(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider, Provider<Boolean> isUseInsideViewPagerProvider,
      Provider<GTMHelper> gtmHelperProvider) {
    this.isShowActionBarProvider = isShowActionBarProvider;
    this.isBottomNavigationProvider = isBottomNavigationProvider;
    this.isUseInsideViewPagerProvider = isUseInsideViewPagerProvider;
    this.gtmHelperProvider = gtmHelperProvider;
  }

  @Override
  public EGazeteArchiveFragment get() {
    // The flags are passed by position (action bar, bottom navigation, view pager), so swapping
    // two of the Boolean providers would swap fragment options without any error. A provider
    // returning null throws NullPointerException when it is unboxed to boolean.
    EGazeteArchiveFragment instance = newInstance(isShowActionBarProvider.get(), isBottomNavigationProvider.get(), isUseInsideViewPagerProvider.get());
    // The helper is set only after the constructor returns, so the fragment's constructor cannot
    // rely on it.
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
    return instance;
  }

  public static EGazeteArchiveFragment_Factory create(
      Provider<Boolean> isShowActionBarProvider, Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider, Provider<GTMHelper> gtmHelperProvider) {
    return new EGazeteArchiveFragment_Factory(isShowActionBarProvider, isBottomNavigationProvider, isUseInsideViewPagerProvider, gtmHelperProvider);
  }

  public static EGazeteArchiveFragment newInstance(boolean isShowActionBar,
      boolean isBottomNavigation, boolean isUseInsideViewPager) {
    return new EGazeteArchiveFragment(isShowActionBar, isBottomNavigation, isUseInsideViewPager);
  }
}
