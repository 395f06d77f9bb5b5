/*
 * Fills injected members of a CategoryFragment built elsewhere. injectMembers fetches a GTMHelper
 * from its provider on each call and delegates to BaseFragment_MembersInjector, so the field set
 * belongs to the base fragment class.
 */
package ralroren.sytaro.ui.pages.category;

import dagger.MembersInjector;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class CategoryFragment_MembersInjector implements MembersInjector<CategoryFragment> {
  private final Provider<GTMHelper> gtmHelperProvider;

  public CategoryFragment_MembersInjector(Provider<GTMHelper> gtmHelperProvider) {
    this.gtmHelperProvider = gtmHelperProvider;
  }

  public static MembersInjector<CategoryFragment> create(Provider<GTMHelper> gtmHelperProvider) {
    return new CategoryFragment_MembersInjector(gtmHelperProvider);
  }

  @Override
  public void injectMembers(CategoryFragment instance) {
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
  }
}
