/*
 * Dagger factory for the OkHttpClient from NetworkModule's providerOkHttpClient. It has no
 * dependencies and no fields, so create always returns the one instance in InstanceHolder. Each
 * get still calls the module method again, so the factory itself caches no client.
 */
package com.dorbetia.pk.arab.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProviderOkHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return providerOkHttpClient();
  }

  public static NetworkModule_ProviderOkHttpClientFactory create() {
    // The holder class is initialised on its first use, so the JVM builds the shared instance
    // lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  // Delegates to NetworkModule.INSTANCE.providerOkHttpClient; a null result throws in
  // checkNotNullFromProvides.
  public static OkHttpClient providerOkHttpClient() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providerOkHttpClient());
  }

  /**
   * Holds the one shared factory; it has no state.
   */
  public static final class InstanceHolder {
    public static final NetworkModule_ProviderOkHttpClientFactory INSTANCE = new NetworkModule_ProviderOkHttpClientFactory();
  }
}
