/*
 * Dagger factory around NetworkModule.providesOkHttpClient: get() takes an interceptor from its
 * provider and passes it, with the module, to the static method, which calls the module and throws
 * on a null result.
 */
package ralroren.sytaro.core.di;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hand-written in the shape of Dagger's output: supplies OkHttpClient from NetworkModule.providesOkHttpClient.
 */
public final class NetworkModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public NetworkModule_ProvidesOkHttpClientFactory(NetworkModule module, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // This factory stores no client, so every get() builds a new OkHttpClient, with its own
    // connection pool, around whatever interceptor the provider returns.
    return providesOkHttpClient(module, httpLoggingInterceptorProvider.get());
  }

  public static NetworkModule_ProvidesOkHttpClientFactory create(NetworkModule module, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new NetworkModule_ProvidesOkHttpClientFactory(module, httpLoggingInterceptorProvider);
  }

  public static OkHttpClient providesOkHttpClient(NetworkModule instance, HttpLoggingInterceptor httpLoggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.providesOkHttpClient(httpLoggingInterceptor));
  }
}
