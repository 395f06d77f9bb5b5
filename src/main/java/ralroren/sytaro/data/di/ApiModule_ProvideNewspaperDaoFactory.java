/*
 * Supplies NewspaperDao from a NewspaperDB: get() takes the database from its provider and passes
 * it to the static helper, which calls the module method and checks that the result is not null.
 */
package ralroren.sytaro.data.di;

import ralroren.sytaro.data.dao.NewspaperDao;
import ralroren.sytaro.data.db.NewspaperDB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hand-written in the shape of Dagger's output: supplies NewspaperDao from ApiModule.provideNewspaperDao.
 */
public final class ApiModule_ProvideNewspaperDaoFactory implements Factory<NewspaperDao> {
  private final ApiModule module;

  private final Provider<NewspaperDB> dbProvider;

  public ApiModule_ProvideNewspaperDaoFactory(ApiModule module, Provider<NewspaperDB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * Each call asks the provider for a database and the module for a DAO again, with no caching in
   * this class.
   */
  @Override
  public NewspaperDao get() {
    return provideNewspaperDao(module, dbProvider.get());
  }

  public static ApiModule_ProvideNewspaperDaoFactory create(ApiModule module, Provider<NewspaperDB> dbProvider) {
    return new ApiModule_ProvideNewspaperDaoFactory(module, dbProvider);
  }

  /**
   * If the module returns null, checkNotNullFromProvides throws rather than returning it.
   */
  public static NewspaperDao provideNewspaperDao(ApiModule instance, NewspaperDB db) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewspaperDao(db));
  }
}
