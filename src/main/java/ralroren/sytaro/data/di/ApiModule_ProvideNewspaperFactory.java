/*
 * Supplies NewspaperDB from an Android Context: get() takes the Context from its provider, then
 * the static helper calls the module method and checks that a database came back.
 */
package ralroren.sytaro.data.di;

import android.content.Context;
import ralroren.sytaro.data.db.NewspaperDB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hand-written in the shape of Dagger's output: supplies NewspaperDB from ApiModule.provideNewspaper.
 */
public final class ApiModule_ProvideNewspaperFactory implements Factory<NewspaperDB> {
  private final ApiModule module;

  private final Provider<Context> appProvider;

  public ApiModule_ProvideNewspaperFactory(ApiModule module, Provider<Context> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  /**
   * Each call fetches a Context and runs the module method again; this class holds no database
   * instance.
   */
  @Override
  public NewspaperDB get() {
    return provideNewspaper(module, appProvider.get());
  }

  public static ApiModule_ProvideNewspaperFactory create(ApiModule module, Provider<Context> appProvider) {
    return new ApiModule_ProvideNewspaperFactory(module, appProvider);
  }

  /**
   * A null database from the module causes checkNotNullFromProvides to throw.
   */
  public static NewspaperDB provideNewspaper(ApiModule instance, Context app) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewspaper(app));
  }
}
