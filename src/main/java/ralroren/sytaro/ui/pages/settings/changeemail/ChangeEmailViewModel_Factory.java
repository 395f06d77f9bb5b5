/*
 * Supplies ChangeEmailViewModel instances to the dependency graph. create() wraps a repository
 * provider, and get() passes that provider's current value to newInstance(), which calls the
 * constructor.
 */
package ralroren.sytaro.ui.pages.settings.changeemail;

import dagger.internal.Factory;

import ralroren.sytaro.data.repositories.ISytaroRepository;

import javax.inject.Provider;

/**
 * Creates ChangeEmailViewModel with an ISytaroRepository fetched from its provider on every
 * get().
 */
public final class ChangeEmailViewModel_Factory implements Factory<ChangeEmailViewModel> {
  private final Provider<ISytaroRepository> repoProvider;

  public ChangeEmailViewModel_Factory(Provider<ISytaroRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ChangeEmailViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static ChangeEmailViewModel_Factory create(
      Provider<ISytaroRepository> repoProvider) {
    return new ChangeEmailViewModel_Factory(repoProvider);
  }

  /**
   * Because it is static, a caller that already holds a repository can build the view model
   * without a factory or provider.
   */
  public static ChangeEmailViewModel newInstance(ISytaroRepository repo) {
    return new ChangeEmailViewModel(repo);
  }
}
