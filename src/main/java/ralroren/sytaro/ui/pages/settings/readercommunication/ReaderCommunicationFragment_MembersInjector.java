/*
 * Sets the GTMHelper on a ReaderCommunicationFragment that already exists, through the base
 * fragment's injector. create() wraps the provider, and each injectMembers() call takes a new
 * value from it.
 */
package ralroren.sytaro.ui.pages.settings.readercommunication;

import dagger.MembersInjector;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class ReaderCommunicationFragment_MembersInjector implements MembersInjector<ReaderCommunicationFragment> {
  private final Provider<GTMHelper> gtmHelperProvider;

  public ReaderCommunicationFragment_MembersInjector(Provider<GTMHelper> gtmHelperProvider) {
    this.gtmHelperProvider = gtmHelperProvider;
  }

  public static MembersInjector<ReaderCommunicationFragment> create(
      Provider<GTMHelper> gtmHelperProvider) {
    return new ReaderCommunicationFragment_MembersInjector(gtmHelperProvider);
  }

  @Override
  public void injectMembers(ReaderCommunicationFragment instance) {
    // Only the helper field declared in the base fragment is set here. The three layout flags must
    // already have been given to the constructor.
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
  }
}
