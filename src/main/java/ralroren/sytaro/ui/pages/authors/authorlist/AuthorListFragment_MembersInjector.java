/*
 * Injects members into a ready AuthorListFragment. injectMembers gets a GTMHelper from the stored
 * provider and delegates to BaseFragment_MembersInjector, which assigns the field the base
 * fragment declares.
 */
package ralroren.sytaro.ui.pages.authors.authorlist;

import dagger.MembersInjector;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class AuthorListFragment_MembersInjector implements MembersInjector<AuthorListFragment> {
  private final Provider<GTMHelper> gtmHelperProvider;

  public AuthorListFragment_MembersInjector(Provider<GTMHelper> gtmHelperProvider) {
    this.gtmHelperProvider = gtmHelperProvider;
  }

  public static MembersInjector<AuthorListFragment> create(Provider<GTMHelper> gtmHelperProvider) {
    return new AuthorListFragment_MembersInjector(gtmHelperProvider);
  }

  @Override
  public void injectMembers(AuthorListFragment instance) {
    // The provider is consulted per call, so repeated injection may supply another GTMHelper
    // unless the provider is scoped.
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
  }
}
