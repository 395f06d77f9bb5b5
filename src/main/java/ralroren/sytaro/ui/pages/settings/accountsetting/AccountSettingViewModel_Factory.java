/*
 * Creates an AccountSettingViewModel from an IVoltranRepository supplied by a provider. get reads
 * the repository on every call and hands it to the constructor through newInstance, so each call
 * yields a new view model.
 */
package ralroren.sytaro.ui.pages.settings.accountsetting;

import dagger.internal.Factory;

import ralroren.sytaro.data.repositories.IVoltranRepository;

import javax.inject.Provider;

public final class AccountSettingViewModel_Factory implements Factory<AccountSettingViewModel> {
  private final Provider<IVoltranRepository> repoProvider;

  public AccountSettingViewModel_Factory(Provider<IVoltranRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public AccountSettingViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static AccountSettingViewModel_Factory create(
      Provider<IVoltranRepository> repoProvider) {
    return new AccountSettingViewModel_Factory(repoProvider);
  }

  /**
   * Takes the repository directly, for callers that already hold one rather than a provider.
   */
  public static AccountSettingViewModel newInstance(IVoltranRepository repo) {
    return new AccountSettingViewModel(repo);
  }
}
