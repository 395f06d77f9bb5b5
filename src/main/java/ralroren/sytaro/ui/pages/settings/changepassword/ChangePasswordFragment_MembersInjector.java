/*
 * Sets the GTMHelper on a ChangePasswordFragment that already exists, through the base fragment's
 * injector. create() wraps the provider, and every injectMembers() call takes a new value from it.
 */
package ralroren.sytaro.ui.pages.settings.changepassword;

import dagger.MembersInjector;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  private final Provider<GTMHelper> gtmHelperProvider;

  public ChangePasswordFragment_MembersInjector(Provider<GTMHelper> gtmHelperProvider) {
    this.gtmHelperProvider = gtmHelperProvider;
  }

  public static MembersInjector<ChangePasswordFragment> create(
      Provider<GTMHelper> gtmHelperProvider) {
    return new ChangePasswordFragment_MembersInjector(gtmHelperProvider);
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    // Only the helper declared in the base fragment is set here. The layout flags given at
    // construction are not touched by this method.
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
  }
}
