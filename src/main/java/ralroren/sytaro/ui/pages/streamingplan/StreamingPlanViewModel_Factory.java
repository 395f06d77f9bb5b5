/*
 * Keeps a repository provider and resolves it only inside get, producing a new
 * StreamingPlanViewModel on each call through newInstance. The static create and newInstance
 * methods are shortcuts that skip the factory object and the provider.
 */
package ralroren.sytaro.ui.pages.streamingplan;

import dagger.internal.Factory;

import ralroren.sytaro.data.repositories.ISytaroRepository;

import javax.inject.Provider;

/**
 * Creates a StreamingPlanViewModel from the single ISytaroRepository it needs.
 */
public final class StreamingPlanViewModel_Factory implements Factory<StreamingPlanViewModel> {
  private final Provider<ISytaroRepository> cnnRepositoryProvider;

  public StreamingPlanViewModel_Factory(Provider<ISytaroRepository> cnnRepositoryProvider) {
    this.cnnRepositoryProvider = cnnRepositoryProvider;
  }

  @Override
  public StreamingPlanViewModel get() {
    // Each call consults the provider anew; whether view models share one repository depends on
    // that provider's scope.
    return newInstance(cnnRepositoryProvider.get());
  }

  public static StreamingPlanViewModel_Factory create(
      Provider<ISytaroRepository> cnnRepositoryProvider) {
    return new StreamingPlanViewModel_Factory(cnnRepositoryProvider);
  }

  public static StreamingPlanViewModel newInstance(ISytaroRepository cnnRepository) {
    return new StreamingPlanViewModel(cnnRepository);
  }
}
