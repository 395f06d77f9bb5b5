/*
 * Fills the injected field of an already constructed TvProgramDetailFragment. injectMembers takes
 * a GTMHelper from the stored provider and hands it to BaseFragment_MembersInjector, which sets
 * the field on the fragment.
 */
package ralroren.sytaro.ui.pages.tvprogramdetail;

import dagger.MembersInjector;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class TvProgramDetailFragment_MembersInjector implements MembersInjector<TvProgramDetailFragment> {
  private final Provider<GTMHelper> gtmHelperProvider;

  public TvProgramDetailFragment_MembersInjector(Provider<GTMHelper> gtmHelperProvider) {
    this.gtmHelperProvider = gtmHelperProvider;
  }

  public static MembersInjector<TvProgramDetailFragment> create(
      Provider<GTMHelper> gtmHelperProvider) {
    return new TvProgramDetailFragment_MembersInjector(gtmHelperProvider);
  }

  @Override
  public void injectMembers(TvProgramDetailFragment instance) {
    // The provider is queried on every injection. Injecting the same fragment twice therefore
    // replaces its helper with whatever the provider returns at that moment.
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
  }
}
