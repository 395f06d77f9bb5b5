/*
 * Creates a LoginViewModel around an IVoltranRepository pulled from its provider on each get()
 * call; create() wraps the provider, and newInstance() serves callers that already hold a
 * repository.
 */
package ralroren.sytaro.ui.pages.account.login;

import dagger.internal.Factory;

import ralroren.sytaro.data.repositories.IVoltranRepository;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<IVoltranRepository> voltranRepositoryProvider;

  public LoginViewModel_Factory(Provider<IVoltranRepository> voltranRepositoryProvider) {
    this.voltranRepositoryProvider = voltranRepositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    // No instance is kept, so any scoping of the repository comes from the provider.
    return newInstance(voltranRepositoryProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<IVoltranRepository> voltranRepositoryProvider) {
    return new LoginViewModel_Factory(voltranRepositoryProvider);
  }

  public static LoginViewModel newInstance(IVoltranRepository voltranRepository) {
    return new LoginViewModel(voltranRepository);
  }
}
