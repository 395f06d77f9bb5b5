/*
 * Fills in the injected members of an existing NewsDetailFragment. injectMembers takes a GTMHelper
 * from the stored provider and passes it to BaseFragment_MembersInjector, so only the member
 * declared by the base fragment is set and the constructor flags are left untouched.
 */
package ralroren.sytaro.ui.pages.detail.news;

import dagger.MembersInjector;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class NewsDetailFragment_MembersInjector implements MembersInjector<NewsDetailFragment> {
  private final Provider<GTMHelper> gtmHelperProvider;

  public NewsDetailFragment_MembersInjector(Provider<GTMHelper> gtmHelperProvider) {
    this.gtmHelperProvider = gtmHelperProvider;
  }

  public static MembersInjector<NewsDetailFragment> create(
      Provider<GTMHelper> gtmHelperProvider) {
    return new NewsDetailFragment_MembersInjector(gtmHelperProvider);
  }

  @Override
  public void injectMembers(NewsDetailFragment instance) {
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
  }
}
