/*
 * Supplies NewspaperRepository instances to Dagger; each get() takes a NewspaperDao from the held
 * provider and builds the repository around it via newInstance.
 */
package ralroren.sytaro.repositories;

import dagger.internal.Factory;

import ralroren.sytaro.data.dao.NewspaperDao;

import javax.inject.Provider;

public final class NewspaperRepository_Factory implements Factory<NewspaperRepository> {
  private final Provider<NewspaperDao> daoProvider;

  public NewspaperRepository_Factory(Provider<NewspaperDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public NewspaperRepository get() {
    return newInstance(daoProvider.get());
  }

  public static NewspaperRepository_Factory create(Provider<NewspaperDao> daoProvider) {
    return new NewspaperRepository_Factory(daoProvider);
  }

  /**
   * Static entry that skips providers, for callers that already hold a NewspaperDao.
   */
  public static NewspaperRepository newInstance(NewspaperDao dao) {
    return new NewspaperRepository(dao);
  }
}
