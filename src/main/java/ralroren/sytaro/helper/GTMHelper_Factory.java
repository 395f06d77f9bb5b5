/*
 * Supplies GTMHelper instances to Dagger: create() wraps an Application provider in a factory, and
 * each get() asks that provider for the Application at call time and passes it to newInstance,
 * which calls the constructor.
 */
package ralroren.sytaro.helper;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GTMHelper_Factory implements Factory<GTMHelper> {
  private final Provider<Application> applicationProvider;

  public GTMHelper_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GTMHelper get() {
    return newInstance(applicationProvider.get());
  }

  public static GTMHelper_Factory create(Provider<Application> applicationProvider) {
    return new GTMHelper_Factory(applicationProvider);
  }

  public static GTMHelper newInstance(Application application) {
    return new GTMHelper(application);
  }
}
