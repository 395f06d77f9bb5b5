/*
 * Supplies AccountViewModel instances to Dagger; get() reads an IVoltranRepository from the held
 * provider and passes it to the constructor through newInstance, while create() only stores the
 * provider.
 */
package ralroren.sytaro.ui.pages.account;

import dagger.internal.Factory;

import ralroren.sytaro.data.repositories.IVoltranRepository;

import javax.inject.Provider;

public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  private final Provider<IVoltranRepository> voltranRepositoryProvider;

  public AccountViewModel_Factory(Provider<IVoltranRepository> voltranRepositoryProvider) {
    this.voltranRepositoryProvider = voltranRepositoryProvider;
  }

  @Override
  public AccountViewModel get() {
    // The repository is requested per get() call, so the view model receives whatever the provider
    // yields at that moment.
    return newInstance(voltranRepositoryProvider.get());
  }

  public static AccountViewModel_Factory create(
      Provider<IVoltranRepository> voltranRepositoryProvider) {
    return new AccountViewModel_Factory(voltranRepositoryProvider);
  }

  public static AccountViewModel newInstance(IVoltranRepository voltranRepository) {
    return new AccountViewModel(voltranRepository);
  }
}
