/*
 * Sets the GTMHelper on a LastSeenNewsFragment that already exists, rather than building one. It
 * fetches a fresh value from the provider on each injectMembers call.
 */
package ralroren.sytaro.ui.pages.lastseennews;

import dagger.MembersInjector;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class LastSeenNewsFragment_MembersInjector implements MembersInjector<LastSeenNewsFragment> {
  private final Provider<GTMHelper> gtmHelperProvider;

  public LastSeenNewsFragment_MembersInjector(Provider<GTMHelper> gtmHelperProvider) {
    this.gtmHelperProvider = gtmHelperProvider;
  }

  public static MembersInjector<LastSeenNewsFragment> create(Provider<GTMHelper> gtmHelperProvider) {
    return new LastSeenNewsFragment_MembersInjector(gtmHelperProvider);
  }

  @Override
  public void injectMembers(LastSeenNewsFragment instance) {
    // GTMHelper is the only member set, and the base fragment's injector sets it, as in the
    // factory's get().
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
  }
}
