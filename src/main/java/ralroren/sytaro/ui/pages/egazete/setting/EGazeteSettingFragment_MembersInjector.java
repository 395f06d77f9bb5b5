/*
 * Fills the injectable members of an EGazeteSettingFragment that already exists. injectMembers
 * takes a GTMHelper from the provider on each call and passes it to
 * BaseFragment_MembersInjector.injectGtmHelper, the same step the factory runs after construction.
 */
package ralroren.sytaro.ui.pages.egazete.setting;

import dagger.MembersInjector;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class EGazeteSettingFragment_MembersInjector implements MembersInjector<EGazeteSettingFragment> {
  private final Provider<GTMHelper> gtmHelperProvider;

  public EGazeteSettingFragment_MembersInjector(Provider<GTMHelper> gtmHelperProvider) {
    this.gtmHelperProvider = gtmHelperProvider;
  }

  public static MembersInjector<EGazeteSettingFragment> create(
      Provider<GTMHelper> gtmHelperProvider) {
    return new EGazeteSettingFragment_MembersInjector(gtmHelperProvider);
  }

  @Override
  public void injectMembers(EGazeteSettingFragment instance) {
    // Only the GTMHelper is handed over here. The three constructor flags are outside this
    // injector's reach.
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
  }
}
