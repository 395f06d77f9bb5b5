/*
 * Builds ContractFragment objects in two steps: the constructor gets three boolean flags pulled
 * from their providers, then the inherited gtmHelper field is set through
 * BaseFragment_MembersInjector. The factory keeps the four providers; create() only stores them,
 * and none is read until get() runs.
 */
package ralroren.sytaro.ui.pages.account.contract;

import dagger.internal.Factory;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class ContractFragment_Factory implements Factory<ContractFragment> {
  private final Provider<Boolean> isShowActionBarProvider;

  private final Provider<Boolean> isBottomNavigationProvider;

  private final Provider<Boolean> isUseInsideViewPagerProvider;

  private final Provider<GTMHelper> gtmHelperProvider;

  public ContractFragment_Factory(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider, Provider<Boolean> isUseInsideViewPagerProvider,
      Provider<GTMHelper> gtmHelperProvider) {
    this.isShowActionBarProvider = isShowActionBarProvider;
    this.isBottomNavigationProvider = isBottomNavigationProvider;
    this.isUseInsideViewPagerProvider = isUseInsideViewPagerProvider;
    this.gtmHelperProvider = gtmHelperProvider;
  }

  @Override
  public ContractFragment get() {
    // Each Boolean from a provider is unboxed to boolean, so a null from any of them throws
    // NullPointerException; providers yielding false, true, false give new ContractFragment(false,
    // true, false).
    ContractFragment instance = newInstance(isShowActionBarProvider.get(), isBottomNavigationProvider.get(), isUseInsideViewPagerProvider.get());
    // Runs after construction, so the ContractFragment constructor executes before this factory
    // has set gtmHelper.
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
    return instance;
  }

  public static ContractFragment_Factory create(
      Provider<Boolean> isShowActionBarProvider, Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider, Provider<GTMHelper> gtmHelperProvider) {
    return new ContractFragment_Factory(isShowActionBarProvider, isBottomNavigationProvider, isUseInsideViewPagerProvider, gtmHelperProvider);
  }

  /**
   * Constructs only; unlike get(), it leaves gtmHelper for the caller to set.
   */
  public static ContractFragment newInstance(boolean isShowActionBar, boolean isBottomNavigation,
      boolean isUseInsideViewPager) {
    return new ContractFragment(isShowActionBar, isBottomNavigation, isUseInsideViewPager);
  }
}
