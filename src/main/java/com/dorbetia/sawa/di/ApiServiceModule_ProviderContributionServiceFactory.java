/*
 * Supplies a ContributionService by passing a Retrofit instance into
 * ApiServiceModule.INSTANCE.providerContributionService. get() pulls a Retrofit from the stored
 * provider on every call and hands it to the static method. That static method can also be called
 * directly when a Retrofit is already at hand.
 */
package com.dorbetia.sawa.di;

import com.dorbetia.sawa.live.contribution.ContributionService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ApiServiceModule_ProviderContributionServiceFactory implements Factory<ContributionService> {
  public final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProviderContributionServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContributionService get() {
    return providerContributionService(retrofitProvider.get());
  }

  public static ApiServiceModule_ProviderContributionServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_ProviderContributionServiceFactory(retrofitProvider);
  }

  public static ContributionService providerContributionService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // service never reaches the code that asked for it.
    return Preconditions.checkNotNullFromProvides(ApiServiceModule.INSTANCE.providerContributionService(retrofit));
  }
}
