/*
 * Supplies SafeApi to Dagger by resolving a Retrofit instance and passing it to provideSafeApi on
 * the SafeDI singleton object. get() resolves the Retrofit provider on each call and delegates to
 * the static provideSafeApi, which adds the non-null check.
 */
package com.dorbetia.sawa.safe.di;

import com.dorbetia.sawa.safe.SafeApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class SafeDI_ProvideSafeApiFactory implements Factory<SafeApi> {
  public final Provider<Retrofit> retrofitProvider;

  public SafeDI_ProvideSafeApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SafeApi get() {
    return provideSafeApi(retrofitProvider.get());
  }

  public static SafeDI_ProvideSafeApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new SafeDI_ProvideSafeApiFactory(retrofitProvider);
  }

  public static SafeApi provideSafeApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing API fails
    // here instead of at a later call site.
    return Preconditions.checkNotNullFromProvides(SafeDI.INSTANCE.provideSafeApi(retrofit));
  }
}
