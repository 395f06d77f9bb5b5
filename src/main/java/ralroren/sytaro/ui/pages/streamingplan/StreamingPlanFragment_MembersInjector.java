/*
 * Supplies the injected fields of an existing StreamingPlanFragment: injectMembers takes a
 * GTMHelper from the stored provider and has BaseFragment_MembersInjector write it into the field
 * declared by the base fragment class.
 */
package ralroren.sytaro.ui.pages.streamingplan;

import dagger.MembersInjector;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class StreamingPlanFragment_MembersInjector implements MembersInjector<StreamingPlanFragment> {
  private final Provider<GTMHelper> gtmHelperProvider;

  public StreamingPlanFragment_MembersInjector(Provider<GTMHelper> gtmHelperProvider) {
    this.gtmHelperProvider = gtmHelperProvider;
  }

  public static MembersInjector<StreamingPlanFragment> create(
      Provider<GTMHelper> gtmHelperProvider) {
    return new StreamingPlanFragment_MembersInjector(gtmHelperProvider);
  }

  @Override
  public void injectMembers(StreamingPlanFragment instance) {
    // Looks the helper up again on each call, so nothing is cached between injections.
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
  }
}
