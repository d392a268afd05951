/*
 * Produces a PresentKtApi from Retrofit by delegating to
 * ApiServiceModule.INSTANCE.providerPresentService. The factory stores only the Retrofit provider
 * and resolves it inside get(), so Retrofit is not needed until an API object is requested.
 */
package com.dorbetia.sawa.di;

import com.dorbetia.pk.arab.ui.audio2.present.PresentKtApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ApiServiceModule_ProviderPresentServiceFactory implements Factory<PresentKtApi> {
  public final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProviderPresentServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PresentKtApi get() {
    // Nothing is cached here: each call asks the provider for Retrofit again and returns whatever
    // object the module hands back for it.
    return providerPresentService(retrofitProvider.get());
  }

  public static ApiServiceModule_ProviderPresentServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_ProviderPresentServiceFactory(retrofitProvider);
  }

  public static PresentKtApi providerPresentService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiServiceModule.INSTANCE.providerPresentService(retrofit));
  }
}
