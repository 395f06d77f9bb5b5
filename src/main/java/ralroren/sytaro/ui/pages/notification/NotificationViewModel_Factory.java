/*
 * Builds NotificationViewModel objects for Dagger by passing the ISytaroRepository from
 * repoProvider to the constructor. get() asks the provider on every call and returns a new view
 * model each time, while newInstance builds one directly from a repository you pass in.
 */
package ralroren.sytaro.ui.pages.notification;

import dagger.internal.Factory;

import ralroren.sytaro.data.repositories.ISytaroRepository;

import javax.inject.Provider;

public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  private final Provider<ISytaroRepository> repoProvider;

  public NotificationViewModel_Factory(Provider<ISytaroRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public NotificationViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static NotificationViewModel_Factory create(Provider<ISytaroRepository> repoProvider) {
    return new NotificationViewModel_Factory(repoProvider);
  }

  public static NotificationViewModel newInstance(ISytaroRepository repo) {
    return new NotificationViewModel(repo);
  }
}
