package ralroren.sytaro.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ralroren.sytaro.data.apis.ISytaroApi;
import ralroren.sytaro.data.repositories.ISytaroRepository;

import javax.inject.Provider;

/**
 * Supplies ISytaroRepository from RepositoryModule. Each get resolves the API and calls the
 * module again, so any reuse of instances depends on the provider and module, not on this factory.
 */
public final class RepositoryModule_ProvideSytaroRepositoryFactory implements Factory<ISytaroRepository> {
  private final RepositoryModule module;

  private final Provider<ISytaroApi> sytaroApiProvider;

  public RepositoryModule_ProvideSytaroRepositoryFactory(RepositoryModule module,
      Provider<ISytaroApi> sytaroApiProvider) {
    this.module = module;
    this.sytaroApiProvider = sytaroApiProvider;
  }

  @Override
  public ISytaroRepository get() {
    return provideSytaroRepository(module, sytaroApiProvider.get());
  }

  public static RepositoryModule_ProvideSytaroRepositoryFactory create(RepositoryModule module,
      Provider<ISytaroApi> sytaroApiProvider) {
    return new RepositoryModule_ProvideSytaroRepositoryFactory(module, sytaroApiProvider);
  }

  public static ISytaroRepository provideSytaroRepository(RepositoryModule instance,
      ISytaroApi sytaroApi) {
    // A null repository throws instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSytaroRepository(sytaroApi));
  }
}
