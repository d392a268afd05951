/*
 * Supplies AccountApi for injection by taking a Retrofit instance from its provider and delegating
 * to providerAccountApi on AccountModule's single INSTANCE.
 */
package com.dorbetia.sawa.account.di;

import com.dorbetia.sawa.api.AccountApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class AccountModule_ProviderAccountApiFactory implements Factory<AccountApi> {
  public final Provider<Retrofit> retrofitProvider;

  public AccountModule_ProviderAccountApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountApi get() {
    return providerAccountApi(retrofitProvider.get());
  }

  public static AccountModule_ProviderAccountApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AccountModule_ProviderAccountApiFactory(retrofitProvider);
  }

  public static AccountApi providerAccountApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never hands out a null AccountApi.
    return Preconditions.checkNotNullFromProvides(AccountModule.INSTANCE.providerAccountApi(retrofit));
  }
}
