/*
 * Supplies ApplicationActionManager by passing a Context from its provider to ApplicationsModule.
 */
package ralroren.sytaro.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ralroren.sytaro.managers.ApplicationActionManager;

import javax.inject.Provider;

public final class ApplicationsModule_ProvideApplicationActionManagerFactory implements Factory<ApplicationActionManager> {
  private final ApplicationsModule module;

  private final Provider<Context> contextProvider;

  public ApplicationsModule_ProvideApplicationActionManagerFactory(ApplicationsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApplicationActionManager get() {
    // The Context is fetched again on each call, and the module method runs every time, so this
    // factory holds no instance itself.
    return provideApplicationActionManager(module, contextProvider.get());
  }

  /**
   * Each call builds a new factory around the given module and provider.
   */
  public static ApplicationsModule_ProvideApplicationActionManagerFactory create(
      ApplicationsModule module, Provider<Context> contextProvider) {
    return new ApplicationsModule_ProvideApplicationActionManagerFactory(module, contextProvider);
  }

  public static ApplicationActionManager provideApplicationActionManager(ApplicationsModule instance,
      Context context) {
    // Throws NullPointerException if the module returns null, so callers never get null.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationActionManager(context));
  }
}
