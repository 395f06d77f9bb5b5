/*
 * Supplies ContractViewModel instances to Dagger; get() reads an IVoltranRepository from the held
 * provider and passes it to the constructor through newInstance, while create() only stores the
 * provider.
 */
package ralroren.sytaro.ui.pages.account.contract;

import dagger.internal.Factory;

import ralroren.sytaro.data.repositories.IVoltranRepository;

import javax.inject.Provider;

public final class ContractViewModel_Factory implements Factory<ContractViewModel> {
  private final Provider<IVoltranRepository> voltranRepositoryProvider;

  public ContractViewModel_Factory(Provider<IVoltranRepository> voltranRepositoryProvider) {
    this.voltranRepositoryProvider = voltranRepositoryProvider;
  }

  @Override
  public ContractViewModel get() {
    // The repository is fetched on each get() call, so every new view model receives whatever the
    // provider returns at that moment.
    return newInstance(voltranRepositoryProvider.get());
  }

  public static ContractViewModel_Factory create(
      Provider<IVoltranRepository> voltranRepositoryProvider) {
    return new ContractViewModel_Factory(voltranRepositoryProvider);
  }

  public static ContractViewModel newInstance(IVoltranRepository voltranRepository) {
    return new ContractViewModel(voltranRepository);
  }
}
