/*
 * Sets the GTMHelper on an already built VideoDetailFragment. injectMembers asks the provider for
 * a helper on each call and passes it to BaseFragment_MembersInjector, leaving the constructor
 * flags untouched.
 */
package ralroren.sytaro.ui.pages.detail.video;

import dagger.MembersInjector;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class VideoDetailFragment_MembersInjector implements MembersInjector<VideoDetailFragment> {
  private final Provider<GTMHelper> gtmHelperProvider;

  public VideoDetailFragment_MembersInjector(Provider<GTMHelper> gtmHelperProvider) {
    this.gtmHelperProvider = gtmHelperProvider;
  }

  public static MembersInjector<VideoDetailFragment> create(Provider<GTMHelper> gtmHelperProvider) {
    return new VideoDetailFragment_MembersInjector(gtmHelperProvider);
  }

  @Override
  public void injectMembers(VideoDetailFragment instance) {
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
  }
}
