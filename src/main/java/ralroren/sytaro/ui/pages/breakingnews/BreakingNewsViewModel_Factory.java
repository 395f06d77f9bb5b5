/*
 * Builds a BreakingNewsViewModel for Dagger from an ISytaroRepository. get() asks the provider for
 * a repository on each call and passes it to newInstance, which calls the constructor directly.
 * Nothing is cached, so repeated get() calls return separate view models.
 */
package ralroren.sytaro.ui.pages.breakingnews;

import dagger.internal.Factory;

import ralroren.sytaro.data.repositories.ISytaroRepository;

import javax.inject.Provider;

public final class BreakingNewsViewModel_Factory implements Factory<BreakingNewsViewModel> {
  private final Provider<ISytaroRepository> repoProvider;

  public BreakingNewsViewModel_Factory(Provider<ISytaroRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public BreakingNewsViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static BreakingNewsViewModel_Factory create(Provider<ISytaroRepository> repoProvider) {
    return new BreakingNewsViewModel_Factory(repoProvider);
  }

  public static BreakingNewsViewModel newInstance(ISytaroRepository repo) {
    return new BreakingNewsViewModel(repo);
  }
}
