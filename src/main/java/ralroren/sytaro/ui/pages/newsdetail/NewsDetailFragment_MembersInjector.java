/*
 * Fills the injected fields of a NewsDetailFragment that already exists. injectMembers takes a
 * GTMHelper from the stored provider and sets it through BaseFragment_MembersInjector. That is the
 * only field it sets, and it asks the provider again on each call.
 */
package ralroren.sytaro.ui.pages.newsdetail;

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
