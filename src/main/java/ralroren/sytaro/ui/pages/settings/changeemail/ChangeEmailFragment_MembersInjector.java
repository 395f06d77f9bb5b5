/*
 * Sets the GTMHelper on a ChangeEmailFragment that already exists, using the base fragment's
 * injector. create() wraps the provider, and every injectMembers() call takes a new value from it.
 */
package ralroren.sytaro.ui.pages.settings.changeemail;

import dagger.MembersInjector;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class ChangeEmailFragment_MembersInjector implements MembersInjector<ChangeEmailFragment> {
  private final Provider<GTMHelper> gtmHelperProvider;

  public ChangeEmailFragment_MembersInjector(Provider<GTMHelper> gtmHelperProvider) {
    this.gtmHelperProvider = gtmHelperProvider;
  }

  public static MembersInjector<ChangeEmailFragment> create(
      Provider<GTMHelper> gtmHelperProvider) {
    return new ChangeEmailFragment_MembersInjector(gtmHelperProvider);
  }

  @Override
  public void injectMembers(ChangeEmailFragment instance) {
    // Only the helper field declared in the base fragment is set here. The three layout flags come
    // from the constructor and are left as they are.
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
  }
}
