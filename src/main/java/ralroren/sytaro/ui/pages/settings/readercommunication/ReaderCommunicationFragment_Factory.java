/*
 * Builds a ReaderCommunicationFragment for the dependency graph. get() reads the three Boolean
 * providers and passes their values, in order, to the constructor. It then injects the GTMHelper
 * through the base fragment's injector and returns the fragment. Every get() call makes a new
 * fragment and takes a new value from each of the four providers.
 */
package ralroren.sytaro.ui.pages.settings.readercommunication;

import dagger.internal.Factory;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class ReaderCommunicationFragment_Factory implements Factory<ReaderCommunicationFragment> {
  private final Provider<Boolean> isShowActionBarProvider;

  private final Provider<Boolean> isBottomNavigationProvider;

  private final Provider<Boolean> isUseInsideViewPagerProvider;

  private final Provider<GTMHelper> gtmHelperProvider;

  public ReaderCommunicationFragment_Factory(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider, Provider<GTMHelper> gtmHelperProvider) {
    this.isShowActionBarProvider = isShowActionBarProvider;
    this.isBottomNavigationProvider = isBottomNavigationProvider;
    this.isUseInsideViewPagerProvider = isUseInsideViewPagerProvider;
    this.gtmHelperProvider = gtmHelperProvider;
  }

  @Override
  public ReaderCommunicationFragment get() {
    // Each Boolean is unboxed to boolean here, so a provider that returns null throws
    // NullPointerException before construction. The order must match the constructor: action bar,
    // then bottom navigation, then view pager.
    ReaderCommunicationFragment instance = newInstance(isShowActionBarProvider.get(), isBottomNavigationProvider.get(), isUseInsideViewPagerProvider.get());
    // The helper is set only after the constructor returns, so the constructor cannot depend on
    // it.
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
    return instance;
  }

  public static ReaderCommunicationFragment_Factory create(
      Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider, Provider<GTMHelper> gtmHelperProvider) {
    return new ReaderCommunicationFragment_Factory(isShowActionBarProvider, isBottomNavigationProvider, isUseInsideViewPagerProvider, gtmHelperProvider);
  }

  public static ReaderCommunicationFragment newInstance(boolean isShowActionBar,
      boolean isBottomNavigation, boolean isUseInsideViewPager) {
    return new ReaderCommunicationFragment(isShowActionBar, isBottomNavigation, isUseInsideViewPager);
  }
}
