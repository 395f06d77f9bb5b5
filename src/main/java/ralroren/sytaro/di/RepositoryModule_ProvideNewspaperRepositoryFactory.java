/*
 * Supplies INewspaperRepository by passing a NewspaperDao from its provider to RepositoryModule.
 */
package ralroren.sytaro.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ralroren.sytaro.data.dao.NewspaperDao;
import ralroren.sytaro.data.repositories.INewspaperRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvideNewspaperRepositoryFactory implements Factory<INewspaperRepository> {
  private final RepositoryModule module;

  private final Provider<NewspaperDao> daoProvider;

  public RepositoryModule_ProvideNewspaperRepositoryFactory(RepositoryModule module,
      Provider<NewspaperDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public INewspaperRepository get() {
    // The DAO is resolved and the module called on every get, so this factory holds no instance.
    return provideNewspaperRepository(module, daoProvider.get());
  }

  public static RepositoryModule_ProvideNewspaperRepositoryFactory create(RepositoryModule module,
      Provider<NewspaperDao> daoProvider) {
    // Each call returns a new factory.
    return new RepositoryModule_ProvideNewspaperRepositoryFactory(module, daoProvider);
  }

  /**
   * Static, so a caller holding the module and DAO can get a repository without a factory.
   */
  public static INewspaperRepository provideNewspaperRepository(RepositoryModule instance,
      NewspaperDao dao) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNewspaperRepository(dao));
  }
}
