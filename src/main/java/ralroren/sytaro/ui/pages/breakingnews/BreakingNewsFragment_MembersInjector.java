/*
 * Fills injected members of a BreakingNewsFragment that was created elsewhere. injectMembers takes
 * a GTMHelper from the provider and hands it to BaseFragment_MembersInjector, so the one member
 * set here is declared on the base fragment, not on BreakingNewsFragment itself.
 */
package ralroren.sytaro.ui.pages.breakingnews;

import dagger.MembersInjector;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class BreakingNewsFragment_MembersInjector implements MembersInjector<BreakingNewsFragment> {
  private final Provider<GTMHelper> gtmHelperProvider;

  public BreakingNewsFragment_MembersInjector(Provider<GTMHelper> gtmHelperProvider) {
    this.gtmHelperProvider = gtmHelperProvider;
  }

  public static MembersInjector<BreakingNewsFragment> create(Provider<GTMHelper> gtmHelperProvider) {
    return new BreakingNewsFragment_MembersInjector(gtmHelperProvider);
  }

  @Override
  public void injectMembers(BreakingNewsFragment instance) {
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
  }
}
