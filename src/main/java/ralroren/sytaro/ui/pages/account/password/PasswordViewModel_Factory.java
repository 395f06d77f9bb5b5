/*
 * Creates a PasswordViewModel from an IVoltranRepository taken from its provider at each get()
 * call; create() wraps the provider, and newInstance() builds the view model directly from a
 * repository.
 */
package ralroren.sytaro.ui.pages.account.password;

import dagger.internal.Factory;

import ralroren.sytaro.data.repositories.IVoltranRepository;

import javax.inject.Provider;

public final class PasswordViewModel_Factory implements Factory<PasswordViewModel> {
  private final Provider<IVoltranRepository> voltranRepositoryProvider;

  public PasswordViewModel_Factory(Provider<IVoltranRepository> voltranRepositoryProvider) {
    this.voltranRepositoryProvider = voltranRepositoryProvider;
  }

  @Override
  public PasswordViewModel get() {
    // Each call yields a new view model, and the provider alone decides whether the repository is
    // shared.
    return newInstance(voltranRepositoryProvider.get());
  }

  public static PasswordViewModel_Factory create(
      Provider<IVoltranRepository> voltranRepositoryProvider) {
    return new PasswordViewModel_Factory(voltranRepositoryProvider);
  }

  public static PasswordViewModel newInstance(IVoltranRepository voltranRepository) {
    return new PasswordViewModel(voltranRepository);
  }
}
