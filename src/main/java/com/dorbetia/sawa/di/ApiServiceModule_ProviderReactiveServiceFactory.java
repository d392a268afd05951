/*
 * Turns a Retrofit into a ReactiveService through
 * ApiServiceModule.INSTANCE.providerReactiveService, with a null check on the result. get()
 * resolves Retrofit from the held provider and forwards it to the static method, which does the
 * module call.
 */
package com.dorbetia.sawa.di;

import com.dorbetia.sawa.live.reactive.ReactiveService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ApiServiceModule_ProviderReactiveServiceFactory implements Factory<ReactiveService> {
  public final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProviderReactiveServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReactiveService get() {
    return providerReactiveService(retrofitProvider.get());
  }

  public static ApiServiceModule_ProviderReactiveServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    // Each create() call builds a new factory around the given provider; Retrofit is not touched
    // until get() runs.
    return new ApiServiceModule_ProviderReactiveServiceFactory(retrofitProvider);
  }

  public static ReactiveService providerReactiveService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiServiceModule.INSTANCE.providerReactiveService(retrofit));
  }
}
