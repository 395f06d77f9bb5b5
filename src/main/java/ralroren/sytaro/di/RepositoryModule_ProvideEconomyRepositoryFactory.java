/*
 * Supplies IWebRepository by passing an IWebApi from its provider to RepositoryModule's
 * provideEconomyRepository.
 */
package ralroren.sytaro.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ralroren.sytaro.data.apis.IWebApi;
import ralroren.sytaro.data.repositories.IWebRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvideEconomyRepositoryFactory implements Factory<IWebRepository> {
  private final RepositoryModule module;

  private final Provider<IWebApi> economyApiProvider;

  public RepositoryModule_ProvideEconomyRepositoryFactory(RepositoryModule module,
      Provider<IWebApi> economyApiProvider) {
    this.module = module;
    this.economyApiProvider = economyApiProvider;
  }

  @Override
  public IWebRepository get() {
    // Each call resolves the API and calls the module again, so reuse of instances depends on
    // them.
    return provideEconomyRepository(module, economyApiProvider.get());
  }

  public static RepositoryModule_ProvideEconomyRepositoryFactory create(RepositoryModule module,
      Provider<IWebApi> economyApiProvider) {
    // Builds a new factory each time.
    return new RepositoryModule_ProvideEconomyRepositoryFactory(module, economyApiProvider);
  }

  /**
   * Static, so a caller holding the module and API can skip the factory.
   */
  public static IWebRepository provideEconomyRepository(RepositoryModule instance,
      IWebApi economyApi) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEconomyRepository(economyApi));
  }
}
