/*
 * Sets the two injectable members of a HomeFragment that already exists: the GTMHelper owned by
 * the base fragment type and the ApplicationActionManager field declared on HomeFragment.
 * HomeFragment_Factory also calls the static injectApplicationActionManager, so the field is
 * assigned the same way whether the fragment comes from the factory or is injected later.
 */
package ralroren.sytaro.ui.pages.home;

import dagger.MembersInjector;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.managers.ApplicationActionManager;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<GTMHelper> gtmHelperProvider;

  private final Provider<ApplicationActionManager> applicationActionManagerProvider;

  public HomeFragment_MembersInjector(Provider<GTMHelper> gtmHelperProvider,
      Provider<ApplicationActionManager> applicationActionManagerProvider) {
    this.gtmHelperProvider = gtmHelperProvider;
    this.applicationActionManagerProvider = applicationActionManagerProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<GTMHelper> gtmHelperProvider,
      Provider<ApplicationActionManager> applicationActionManagerProvider) {
    return new HomeFragment_MembersInjector(gtmHelperProvider, applicationActionManagerProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Sets the base-type member first, then the subclass member, and queries each provider once
    // per call.
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
    injectApplicationActionManager(instance, applicationActionManagerProvider.get());
  }

  public static void injectApplicationActionManager(HomeFragment instance,
      ApplicationActionManager applicationActionManager) {
    // This is a direct field write, so the field must be visible within this package; passing null
    // stores null.
    instance.applicationActionManager = applicationActionManager;
  }
}
