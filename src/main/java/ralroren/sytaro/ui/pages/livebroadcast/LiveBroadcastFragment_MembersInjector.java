/*
 * Injects the GTMHelper into a LiveBroadcastFragment that someone else has already created. The
 * value is pulled from the provider each time injectMembers runs.
 */
package ralroren.sytaro.ui.pages.livebroadcast;

import dagger.MembersInjector;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class LiveBroadcastFragment_MembersInjector implements MembersInjector<LiveBroadcastFragment> {
  private final Provider<GTMHelper> gtmHelperProvider;

  public LiveBroadcastFragment_MembersInjector(Provider<GTMHelper> gtmHelperProvider) {
    this.gtmHelperProvider = gtmHelperProvider;
  }

  public static MembersInjector<LiveBroadcastFragment> create(Provider<GTMHelper> gtmHelperProvider) {
    return new LiveBroadcastFragment_MembersInjector(gtmHelperProvider);
  }

  @Override
  public void injectMembers(LiveBroadcastFragment instance) {
    // The only field handled is the GTMHelper, set through the same base fragment injector that
    // the factory's get() uses.
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
  }
}
