/*
 * Fills the injected field of an existing VideoListFragment. injectMembers takes a GTMHelper from
 * the stored provider and passes it to BaseFragment_MembersInjector, which sets the field on the
 * fragment.
 */
package ralroren.sytaro.ui.pages.video;

import dagger.MembersInjector;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class VideoListFragment_MembersInjector implements MembersInjector<VideoListFragment> {
  private final Provider<GTMHelper> gtmHelperProvider;

  public VideoListFragment_MembersInjector(Provider<GTMHelper> gtmHelperProvider) {
    this.gtmHelperProvider = gtmHelperProvider;
  }

  public static MembersInjector<VideoListFragment> create(Provider<GTMHelper> gtmHelperProvider) {
    return new VideoListFragment_MembersInjector(gtmHelperProvider);
  }

  @Override
  public void injectMembers(VideoListFragment instance) {
    // A fresh provider lookup runs on each call, so a repeated injection overwrites the earlier
    // helper.
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
  }
}
