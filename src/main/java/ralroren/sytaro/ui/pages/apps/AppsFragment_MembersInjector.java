/*
 * Fills the members of an AppsFragment that already exists. injectMembers first sets the GTMHelper
 * through BaseFragment_MembersInjector, then sets the ApplicationActionManager through this
 * class's static injectApplicationActionManager. Each call reads both providers again.
 */
package ralroren.sytaro.ui.pages.apps;

import dagger.MembersInjector;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.managers.ApplicationActionManager;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class AppsFragment_MembersInjector implements MembersInjector<AppsFragment> {
  private final Provider<GTMHelper> gtmHelperProvider;

  private final Provider<ApplicationActionManager> applicationActionManagerProvider;

  public AppsFragment_MembersInjector(Provider<GTMHelper> gtmHelperProvider,
      Provider<ApplicationActionManager> applicationActionManagerProvider) {
    this.gtmHelperProvider = gtmHelperProvider;
    this.applicationActionManagerProvider = applicationActionManagerProvider;
  }

  public static MembersInjector<AppsFragment> create(Provider<GTMHelper> gtmHelperProvider,
      Provider<ApplicationActionManager> applicationActionManagerProvider) {
    return new AppsFragment_MembersInjector(gtmHelperProvider, applicationActionManagerProvider);
  }

  @Override
  public void injectMembers(AppsFragment instance) {
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
    // Same order as AppsFragment_Factory.get(): the base member first, then the subclass member.
    injectApplicationActionManager(instance, applicationActionManagerProvider.get());
  }

  /**
   * Static and public so that AppsFragment_Factory can call it without a MembersInjector instance.
   * It writes the field directly, so applicationActionManager in AppsFragment must be accessible
   * from this package. A null argument is stored as it is.
   */
  public static void injectApplicationActionManager(AppsFragment instance,
      ApplicationActionManager applicationActionManager) {
    instance.applicationActionManager = applicationActionManager;
  }
}
