/*
 * Sets the GTMHelper on a SettingsFragment that already exists, handing the assignment to
 * BaseFragment_MembersInjector.
 */
package ralroren.sytaro.ui.pages.settings.settings;

import dagger.MembersInjector;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<GTMHelper> gtmHelperProvider;

  public SettingsFragment_MembersInjector(Provider<GTMHelper> gtmHelperProvider) {
    this.gtmHelperProvider = gtmHelperProvider;
  }

  public static MembersInjector<SettingsFragment> create(Provider<GTMHelper> gtmHelperProvider) {
    return new SettingsFragment_MembersInjector(gtmHelperProvider);
  }

  /**
   * The provider is asked again on every call, so repeated injection may pass different helper
   * objects, depending on how GTMHelper is bound.
   */
  @Override
  public void injectMembers(SettingsFragment instance) {
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
  }
}
