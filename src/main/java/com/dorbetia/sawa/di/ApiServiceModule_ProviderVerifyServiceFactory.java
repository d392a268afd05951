/*
 * Returns a PayService made by ApiServiceModule.INSTANCE.providerVerifyService from a Retrofit
 * instance. get() reads Retrofit from the stored provider each time and calls the static method,
 * which can also be used directly with a known Retrofit.
 */
package com.dorbetia.sawa.di;

import com.dorbetia.sawa.pay.zp.PayService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ApiServiceModule_ProviderVerifyServiceFactory implements Factory<PayService> {
  public final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProviderVerifyServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PayService get() {
    return providerVerifyService(retrofitProvider.get());
  }

  public static ApiServiceModule_ProviderVerifyServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_ProviderVerifyServiceFactory(retrofitProvider);
  }

  public static PayService providerVerifyService(Retrofit retrofit) {
    // A null result from the module fails here with a NullPointerException rather than being
    // handed to callers.
    return Preconditions.checkNotNullFromProvides(ApiServiceModule.INSTANCE.providerVerifyService(retrofit));
  }
}
