/*
 * Supplies IEGazeteRepository by passing an IEGazeteApi from its provider to RepositoryModule.
 */
package ralroren.sytaro.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ralroren.sytaro.data.apis.IEGazeteApi;
import ralroren.sytaro.data.repositories.IEGazeteRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvideEGazeteRepositoryFactory implements Factory<IEGazeteRepository> {
  private final RepositoryModule module;

  private final Provider<IEGazeteApi> eGazeteApiProvider;

  public RepositoryModule_ProvideEGazeteRepositoryFactory(RepositoryModule module,
      Provider<IEGazeteApi> eGazeteApiProvider) {
    this.module = module;
    this.eGazeteApiProvider = eGazeteApiProvider;
  }

  @Override
  public IEGazeteRepository get() {
    // The API is resolved and the module called on every get, so this factory caches nothing.
    return provideEGazeteRepository(module, eGazeteApiProvider.get());
  }

  public static RepositoryModule_ProvideEGazeteRepositoryFactory create(RepositoryModule module,
      Provider<IEGazeteApi> eGazeteApiProvider) {
    // Returns a new factory on each call.
    return new RepositoryModule_ProvideEGazeteRepositoryFactory(module, eGazeteApiProvider);
  }

  /**
   * Static, so a caller holding the module and API can get a repository without a factory.
   */
  public static IEGazeteRepository provideEGazeteRepository(RepositoryModule instance,
      IEGazeteApi eGazeteApi) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideEGazeteRepository(eGazeteApi));
  }
}
