/*
 * Sets the GTMHelper on an existing EGazeteFragment. injectMembers fetches the helper from the
 * stored provider on each call and hands it to BaseFragment_MembersInjector, which sets the base
 * fragment's member.
 */
package ralroren.sytaro.ui.pages.egazete;

import dagger.MembersInjector;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class EGazeteFragment_MembersInjector implements MembersInjector<EGazeteFragment> {
  private final Provider<GTMHelper> gtmHelperProvider;

  public EGazeteFragment_MembersInjector(Provider<GTMHelper> gtmHelperProvider) {
    this.gtmHelperProvider = gtmHelperProvider;
  }

  public static MembersInjector<EGazeteFragment> create(Provider<GTMHelper> gtmHelperProvider) {
    return new EGazeteFragment_MembersInjector(gtmHelperProvider);
  }

  @Override
  public void injectMembers(EGazeteFragment instance) {
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
  }
}
