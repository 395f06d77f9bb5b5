/*
 * Injects members into an already created AuthorProfileFragment. injectMembers pulls a GTMHelper
 * from the stored provider and gives it to BaseFragment_MembersInjector, which sets the field
 * declared on the base fragment.
 */
package ralroren.sytaro.ui.pages.authors.authorprofile;

import dagger.MembersInjector;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class AuthorProfileFragment_MembersInjector implements MembersInjector<AuthorProfileFragment> {
  private final Provider<GTMHelper> gtmHelperProvider;

  public AuthorProfileFragment_MembersInjector(Provider<GTMHelper> gtmHelperProvider) {
    this.gtmHelperProvider = gtmHelperProvider;
  }

  public static MembersInjector<AuthorProfileFragment> create(
      Provider<GTMHelper> gtmHelperProvider) {
    return new AuthorProfileFragment_MembersInjector(gtmHelperProvider);
  }

  @Override
  public void injectMembers(AuthorProfileFragment instance) {
    // A fresh provider lookup happens each call, so the instance injected depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
  }
}
