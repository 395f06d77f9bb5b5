/*
 * Builds VideoListFragment objects for Dagger. get() reads three Boolean flags from their
 * providers and passes them to newInstance in constructor order: action bar, bottom navigation,
 * inside view pager. It then sets the GTMHelper through BaseFragment_MembersInjector. create
 * stores the four providers. newInstance constructs the fragment without any injection.
 */
package ralroren.sytaro.ui.pages.video;

import dagger.internal.Factory;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class VideoListFragment_Factory implements Factory<VideoListFragment> {
  private final Provider<Boolean> isShowActionBarProvider;

  private final Provider<Boolean> isBottomNavigationProvider;

  private final Provider<Boolean> isUseInsideViewPagerProvider;

  private final Provider<GTMHelper> gtmHelperProvider;

  public VideoListFragment_Factory(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider, Provider<GTMHelper> gtmHelperProvider) {
    this.isShowActionBarProvider = isShowActionBarProvider;
    this.isBottomNavigationProvider = isBottomNavigationProvider;
    this.isUseInsideViewPagerProvider = isUseInsideViewPagerProvider;
    this.gtmHelperProvider = gtmHelperProvider;
  }

  @Override
  public VideoListFragment get() {
    // Every get() call reads each provider anew, so successive fragments reflect whatever values
    // the providers return at that time.
    VideoListFragment instance = newInstance(isShowActionBarProvider.get(), isBottomNavigationProvider.get(), isUseInsideViewPagerProvider.get());
    // Injection happens after construction, so code in the fragment's constructor sees no helper
    // yet. A fragment from newInstance alone never receives one.
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
    return instance;
  }

  public static VideoListFragment_Factory create(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider, Provider<GTMHelper> gtmHelperProvider) {
    return new VideoListFragment_Factory(isShowActionBarProvider, isBottomNavigationProvider, isUseInsideViewPagerProvider, gtmHelperProvider);
  }

  /**
   * The three booleans are positional and share a type, so reordering them compiles silently but
   * changes which flag is set.
   */
  public static VideoListFragment newInstance(boolean isShowActionBar, boolean isBottomNavigation,
      boolean isUseInsideViewPager) {
    return new VideoListFragment(isShowActionBar, isBottomNavigation, isUseInsideViewPager);
  }
}
