/*
 * Dagger factory for the Retrofit from NetworkModule's providerRetrofit, built the same way as the
 * Gson Retrofit factory. get resolves an OkHttpClient through the injected provider and passes it
 * on. A new Retrofit is built on each call unless the component scopes the binding.
 */
package com.dorbetia.pk.arab.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProviderRetrofitFactory implements Factory<Retrofit> {
  // Nothing is taken from this provider until get is called.
  public final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProviderRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return providerRetrofit(okHttpClientProvider.get());
  }

  // Wraps the provider without calling it, so building the factory resolves no client.
  public static NetworkModule_ProviderRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProviderRetrofitFactory(okHttpClientProvider);
  }

  // Delegates to NetworkModule.INSTANCE.providerRetrofit; a null result throws in
  // checkNotNullFromProvides.
  public static Retrofit providerRetrofit(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providerRetrofit(okHttpClient));
  }
}
