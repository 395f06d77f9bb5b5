/*
 * Supplies GTMHelper by passing the Application from its provider to GTMModule.
 */
package ralroren.sytaro.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ralroren.sytaro.helper.GTMHelper;

import javax.inject.Provider;

public final class GTMModule_ProvideGTMHelperFactory implements Factory<GTMHelper> {
  private final GTMModule module;

  private final Provider<Application> applicationProvider;

  public GTMModule_ProvideGTMHelperFactory(GTMModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GTMHelper get() {
    // The Application is fetched and the module called on each get, so any reuse of instances
    // depends on the provider and module.
    return provideGTMHelper(module, applicationProvider.get());
  }

  public static GTMModule_ProvideGTMHelperFactory create(GTMModule module,
      Provider<Application> applicationProvider) {
    return new GTMModule_ProvideGTMHelperFactory(module, applicationProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, instead of handing null on.
   */
  public static GTMHelper provideGTMHelper(GTMModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideGTMHelper(application));
  }
}
