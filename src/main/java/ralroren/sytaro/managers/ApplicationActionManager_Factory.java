/*
 * Supplies ApplicationActionManager instances to Dagger by reading a Context from the held
 * provider and passing it to the constructor through newInstance.
 */
package ralroren.sytaro.managers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationActionManager_Factory implements Factory<ApplicationActionManager> {
  private final Provider<Context> contextProvider;

  public ApplicationActionManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ApplicationActionManager get() {
    // The Context is fetched on each get() call, not when the factory is built, so nothing is
    // requested from the provider until an instance is asked for.
    return newInstance(contextProvider.get());
  }

  public static ApplicationActionManager_Factory create(Provider<Context> contextProvider) {
    return new ApplicationActionManager_Factory(contextProvider);
  }

  public static ApplicationActionManager newInstance(Context context) {
    return new ApplicationActionManager(context);
  }
}
