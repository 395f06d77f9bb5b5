// Stand-in for the missing prayer-times sub-app (namazmodule): Dagger's factory for ApiModule.getClient.
package com.lorlemex.demiroren.namazmodule.networkModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ApiModule_GetClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return getClient();
  }

  public static ApiModule_GetClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient getClient() {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.getClient());
  }

  private static final class InstanceHolder {
    private static final ApiModule_GetClientFactory INSTANCE = new ApiModule_GetClientFactory();
  }
}
