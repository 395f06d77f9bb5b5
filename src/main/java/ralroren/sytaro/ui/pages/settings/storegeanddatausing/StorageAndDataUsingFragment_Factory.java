/*
 * Creates a StorageAndDataUsingFragment from three Boolean flags, then sets its GTMHelper with
 * BaseFragment_MembersInjector. The constructor only stores the four providers. get() reads each
 * flag provider exactly once and builds the fragment through newInstance. It fetches the helper
 * from gtmHelperProvider only after construction, so the helper is unset while the fragment's
 * constructor runs. Every get() makes a new fragment.
 */
package ralroren.sytaro.ui.pages.settings.storegeanddatausing;

import dagger.internal.Factory;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class StorageAndDataUsingFragment_Factory implements Factory<StorageAndDataUsingFragment> {
  private final Provider<Boolean> isShowActionBarProvider;

  private final Provider<Boolean> isBottomNavigationProvider;

  private final Provider<Boolean> isUseInsideViewPagerProvider;

  private final Provider<GTMHelper> gtmHelperProvider;

  public StorageAndDataUsingFragment_Factory(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider, Provider<GTMHelper> gtmHelperProvider) {
    this.isShowActionBarProvider = isShowActionBarProvider;
    this.isBottomNavigationProvider = isBottomNavigationProvider;
    this.isUseInsideViewPagerProvider = isUseInsideViewPagerProvider;
    this.gtmHelperProvider = gtmHelperProvider;
  }

  @Override
  public StorageAndDataUsingFragment get() {
    // Unboxing happens here, so a flag provider that yields null raises NullPointerException
    // before any fragment exists.
    StorageAndDataUsingFragment instance = newInstance(isShowActionBarProvider.get(), isBottomNavigationProvider.get(), isUseInsideViewPagerProvider.get());
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
    return instance;
  }

  public static StorageAndDataUsingFragment_Factory create(
      Provider<Boolean> isShowActionBarProvider, Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider, Provider<GTMHelper> gtmHelperProvider) {
    return new StorageAndDataUsingFragment_Factory(isShowActionBarProvider, isBottomNavigationProvider, isUseInsideViewPagerProvider, gtmHelperProvider);
  }

  /**
   * Skips member injection entirely, so the GTMHelper stays unset unless the caller injects it
   * afterwards.
   */
  public static StorageAndDataUsingFragment newInstance(boolean isShowActionBar,
      boolean isBottomNavigation, boolean isUseInsideViewPager) {
    return new StorageAndDataUsingFragment(isShowActionBar, isBottomNavigation, isUseInsideViewPager);
  }
}
