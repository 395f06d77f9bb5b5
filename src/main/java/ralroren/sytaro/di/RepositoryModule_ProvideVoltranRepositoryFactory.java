/*
 * Supplies IVoltranRepository by passing an IVoltranApi from its provider to RepositoryModule.
 */
package ralroren.sytaro.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ralroren.sytaro.data.apis.IVoltranApi;
import ralroren.sytaro.data.repositories.IVoltranRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvideVoltranRepositoryFactory implements Factory<IVoltranRepository> {
  private final RepositoryModule module;

  private final Provider<IVoltranApi> voltranApiProvider;

  public RepositoryModule_ProvideVoltranRepositoryFactory(RepositoryModule module,
      Provider<IVoltranApi> voltranApiProvider) {
    this.module = module;
    this.voltranApiProvider = voltranApiProvider;
  }

  @Override
  public IVoltranRepository get() {
    // Each get resolves the API and calls the module again; any sharing of one repository depends
    // on the provider and module.
    return provideVoltranRepository(module, voltranApiProvider.get());
  }

  public static RepositoryModule_ProvideVoltranRepositoryFactory create(RepositoryModule module,
      Provider<IVoltranApi> voltranApiProvider) {
    // Each call returns a new factory.
    return new RepositoryModule_ProvideVoltranRepositoryFactory(module, voltranApiProvider);
  }

  /**
   * Static, so a caller holding the module and API can skip the factory.
   */
  public static IVoltranRepository provideVoltranRepository(RepositoryModule instance,
      IVoltranApi voltranApi) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideVoltranRepository(voltranApi));
  }
}
