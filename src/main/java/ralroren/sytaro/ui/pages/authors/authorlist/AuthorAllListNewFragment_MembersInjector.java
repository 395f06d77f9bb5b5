/*
 * Injects members into an AuthorAllListNewFragment that already exists, without constructing it.
 * injectMembers takes a GTMHelper from the stored provider and hands it to
 * BaseFragment_MembersInjector, which sets the field declared on the base fragment.
 */
package ralroren.sytaro.ui.pages.authors.authorlist;

import dagger.MembersInjector;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class AuthorAllListNewFragment_MembersInjector implements MembersInjector<AuthorAllListNewFragment> {
  private final Provider<GTMHelper> gtmHelperProvider;

  public AuthorAllListNewFragment_MembersInjector(Provider<GTMHelper> gtmHelperProvider) {
    this.gtmHelperProvider = gtmHelperProvider;
  }

  public static MembersInjector<AuthorAllListNewFragment> create(
      Provider<GTMHelper> gtmHelperProvider) {
    return new AuthorAllListNewFragment_MembersInjector(gtmHelperProvider);
  }

  @Override
  public void injectMembers(AuthorAllListNewFragment instance) {
    // The provider is queried on each call, so the fragment receives whatever instance the
    // provider's scope yields.
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
  }
}
