/*
 * Fills the injected fields of a NotificationFragment that already exists. injectMembers takes a
 * GTMHelper from the stored provider and sets it through BaseFragment_MembersInjector. That is the
 * only field it sets, and it asks the provider again on each call.
 */
package ralroren.sytaro.ui.pages.notification;

import dagger.MembersInjector;

import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class NotificationFragment_MembersInjector implements MembersInjector<NotificationFragment> {
  private final Provider<GTMHelper> gtmHelperProvider;

  public NotificationFragment_MembersInjector(Provider<GTMHelper> gtmHelperProvider) {
    this.gtmHelperProvider = gtmHelperProvider;
  }

  public static MembersInjector<NotificationFragment> create(
      Provider<GTMHelper> gtmHelperProvider) {
    return new NotificationFragment_MembersInjector(gtmHelperProvider);
  }

  @Override
  public void injectMembers(NotificationFragment instance) {
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
  }
}
