/*
 * Assigns a GTMHelper to a StorageAndDataUsingFragment created elsewhere. The one field it touches
 * is set by BaseFragment_MembersInjector.
 */
package ralroren.sytaro.ui.pages.settings.storegeanddatausing;

import dagger.MembersInjector;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class StorageAndDataUsingFragment_MembersInjector implements MembersInjector<StorageAndDataUsingFragment> {
  private final Provider<GTMHelper> gtmHelperProvider;

  public StorageAndDataUsingFragment_MembersInjector(Provider<GTMHelper> gtmHelperProvider) {
    this.gtmHelperProvider = gtmHelperProvider;
  }

  public static MembersInjector<StorageAndDataUsingFragment> create(
      Provider<GTMHelper> gtmHelperProvider) {
    return new StorageAndDataUsingFragment_MembersInjector(gtmHelperProvider);
  }

  /**
   * Calls gtmHelperProvider.get() each time, so whether two injected fragments share one helper
   * depends on how GTMHelper is bound.
   */
  @Override
  public void injectMembers(StorageAndDataUsingFragment instance) {
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
  }
}
