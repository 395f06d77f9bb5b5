/*
 * Supplies VideoListViewModel instances to Dagger. get() obtains an ISytaroRepository from
 * cnnRepositoryProvider and passes it to newInstance, which calls the view model's constructor
 * with it.
 */
package ralroren.sytaro.ui.pages.video;

import dagger.internal.Factory;

import ralroren.sytaro.data.repositories.ISytaroRepository;

import javax.inject.Provider;

public final class VideoListViewModel_Factory implements Factory<VideoListViewModel> {
  private final Provider<ISytaroRepository> cnnRepositoryProvider;

  public VideoListViewModel_Factory(Provider<ISytaroRepository> cnnRepositoryProvider) {
    this.cnnRepositoryProvider = cnnRepositoryProvider;
  }

  @Override
  public VideoListViewModel get() {
    // The repository is requested per call, not cached in the factory, so any sharing between view
    // models depends entirely on the provider.
    return newInstance(cnnRepositoryProvider.get());
  }

  public static VideoListViewModel_Factory create(
      Provider<ISytaroRepository> cnnRepositoryProvider) {
    return new VideoListViewModel_Factory(cnnRepositoryProvider);
  }

  public static VideoListViewModel newInstance(ISytaroRepository cnnRepository) {
    return new VideoListViewModel(cnnRepository);
  }
}
