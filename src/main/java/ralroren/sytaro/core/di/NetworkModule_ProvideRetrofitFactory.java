/*
 * Dagger factory around NetworkModule.provideRetrofit: it holds the module plus Context and
 * OkHttpClient providers, and get() resolves both before handing them to the static method. That
 * method calls the module and throws if it returned null.
 */
package ralroren.sytaro.core.di;

import android.content.Context;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hand-written in the shape of Dagger's output: supplies Retrofit from NetworkModule.provideRetrofit.
 */
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module, Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The Context is requested before the client on every call; no result is kept, so two get()
    // calls give two Retrofits.
    return provideRetrofit(module, contextProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module, Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, contextProvider, okHttpClientProvider);
  }

  /**
   * Usable without a factory instance.
   */
  public static Retrofit provideRetrofit(NetworkModule instance, Context context, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(context, okHttpClient));
  }
}
