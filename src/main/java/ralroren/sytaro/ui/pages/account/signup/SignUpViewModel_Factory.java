/*
 * Creates a SignUpViewModel around an IVoltranRepository drawn from its provider on every get()
 * call; create() stores the provider, and newInstance() builds the view model from a repository
 * the caller already holds.
 */
package ralroren.sytaro.ui.pages.account.signup;

import dagger.internal.Factory;

import ralroren.sytaro.data.repositories.IVoltranRepository;

import javax.inject.Provider;

public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  private final Provider<IVoltranRepository> voltranRepositoryProvider;

  public SignUpViewModel_Factory(Provider<IVoltranRepository> voltranRepositoryProvider) {
    this.voltranRepositoryProvider = voltranRepositoryProvider;
  }

  @Override
  public SignUpViewModel get() {
    // Nothing is cached, so a new view model is built each time and the repository's lifetime
    // rests with its provider.
    return newInstance(voltranRepositoryProvider.get());
  }

  public static SignUpViewModel_Factory create(
      Provider<IVoltranRepository> voltranRepositoryProvider) {
    return new SignUpViewModel_Factory(voltranRepositoryProvider);
  }

  public static SignUpViewModel newInstance(IVoltranRepository voltranRepository) {
    return new SignUpViewModel(voltranRepository);
  }
}
