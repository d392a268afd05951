/*
 * Dagger factory for the Retrofit that NetworkModule's providerGsonRetrofit builds. Each get asks
 * the injected provider for an OkHttpClient and builds a new Retrofit from it. The factory keeps
 * no instance, so whether the Retrofit is shared depends on how the component scopes this binding.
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
public final class NetworkModule_ProviderGsonRetrofitFactory implements Factory<Retrofit> {
  // The provider is called on every get, not once in the constructor, so it supplies whatever
  // client the graph gives at that moment.
  public final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProviderGsonRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return providerGsonRetrofit(okHttpClientProvider.get());
  }

  public static NetworkModule_ProviderGsonRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProviderGsonRetrofitFactory(okHttpClientProvider);
  }

  // Delegates to NetworkModule.INSTANCE.providerGsonRetrofit; a null result throws in
  // checkNotNullFromProvides.
  public static Retrofit providerGsonRetrofit(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providerGsonRetrofit(okHttpClient));
  }
}
