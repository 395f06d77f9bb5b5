package ralroren.sytaro.ui.pages.settings.changepassword;

import dagger.internal.Factory;

import ralroren.sytaro.data.repositories.IVoltranRepository;

import javax.inject.Provider;

/**
 * Creates ChangePasswordViewModel with an IVoltranRepository, not the ISytaroRepository the email
 * screen uses. The repository is fetched on every get().
 */
public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<IVoltranRepository> repoProvider;

  public ChangePasswordViewModel_Factory(Provider<IVoltranRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(
      Provider<IVoltranRepository> repoProvider) {
    return new ChangePasswordViewModel_Factory(repoProvider);
  }

  /**
   * Plain construction with a repository the caller supplies, usable without the provider.
   */
  public static ChangePasswordViewModel newInstance(IVoltranRepository repo) {
    return new ChangePasswordViewModel(repo);
  }
}
