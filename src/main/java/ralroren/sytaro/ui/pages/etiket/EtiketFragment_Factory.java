/*
 * Builds an EtiketFragment for Dagger. get() unboxes the three Boolean flags from their providers
 * and passes them to the constructor through newInstance, then injects a GTMHelper through
 * BaseFragment_MembersInjector. A new fragment is built on each get() call, and each provider is
 * read afresh for it.
 */
package ralroren.sytaro.ui.pages.etiket;

import dagger.internal.Factory;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class EtiketFragment_Factory implements Factory<EtiketFragment> {
  private final Provider<Boolean> isShowActionBarProvider;

  private final Provider<Boolean> isBottomNavigationProvider;

  private final Provider<Boolean> isUseInsideViewPagerProvider;

  private final Provider<GTMHelper> gtmHelperProvider;

  public EtiketFragment_Factory(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider, Provider<GTMHelper> gtmHelperProvider) {
    this.isShowActionBarProvider = isShowActionBarProvider;
    this.isBottomNavigationProvider = isBottomNavigationProvider;
    this.isUseInsideViewPagerProvider = isUseInsideViewPagerProvider;
    this.gtmHelperProvider = gtmHelperProvider;
  }

  @Override
  public EtiketFragment get() {
    // A null result from any Boolean provider throws NullPointerException during unboxing, before
    // the fragment is created.
    EtiketFragment instance = newInstance(isShowActionBarProvider.get(), isBottomNavigationProvider.get(), isUseInsideViewPagerProvider.get());
    // This must follow construction because the helper is set on the finished instance rather than
    // passed to the constructor.
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
    return instance;
  }

  public static EtiketFragment_Factory create(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider, Provider<GTMHelper> gtmHelperProvider) {
    return new EtiketFragment_Factory(isShowActionBarProvider, isBottomNavigationProvider, isUseInsideViewPagerProvider, gtmHelperProvider);
  }

  /**
   * Plain constructor call with no member injection. The caller must still supply GTMHelper, for
   * example through EtiketFragment_MembersInjector.
   */
  public static EtiketFragment newInstance(boolean isShowActionBar, boolean isBottomNavigation,
      boolean isUseInsideViewPager) {
    return new EtiketFragment(isShowActionBar, isBottomNavigation, isUseInsideViewPager);
  }
}
