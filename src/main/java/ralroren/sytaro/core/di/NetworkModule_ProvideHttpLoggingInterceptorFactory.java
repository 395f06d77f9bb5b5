/*
 * Dagger factory around NetworkModule.provideHttpLoggingInterceptor, with no dependency besides
 * the module itself: get() delegates to the static method, which calls the module and rejects a
 * null result.
 */
package ralroren.sytaro.core.di;

import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hand-written in the shape of Dagger's output: supplies HttpLoggingInterceptor from NetworkModule.provideHttpLoggingInterceptor.
 */
public final class NetworkModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideHttpLoggingInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor(module);
  }

  public static NetworkModule_ProvideHttpLoggingInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideHttpLoggingInterceptorFactory(module);
  }

  /**
   * Static so a component can call it without a factory instance; each call makes a new
   * interceptor.
   */
  public static HttpLoggingInterceptor provideHttpLoggingInterceptor(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpLoggingInterceptor());
  }
}
