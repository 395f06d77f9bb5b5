/*
 * Builds a CategoryViewModel for Dagger from an ISytaroRepository. Each get() call asks the
 * provider for a repository and passes it through newInstance to the constructor, so no view model
 * is shared between calls.
 */
package ralroren.sytaro.ui.pages.category;

import dagger.internal.Factory;

import ralroren.sytaro.data.repositories.ISytaroRepository;

import javax.inject.Provider;

public final class CategoryViewModel_Factory implements Factory<CategoryViewModel> {
  private final Provider<ISytaroRepository> repoProvider;

  public CategoryViewModel_Factory(Provider<ISytaroRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CategoryViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static CategoryViewModel_Factory create(Provider<ISytaroRepository> repoProvider) {
    return new CategoryViewModel_Factory(repoProvider);
  }

  public static CategoryViewModel newInstance(ISytaroRepository repo) {
    return new CategoryViewModel(repo);
  }
}
