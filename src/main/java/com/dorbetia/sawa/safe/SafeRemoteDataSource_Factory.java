/*
 * Supplies SafeRemoteDataSource instances to Dagger from a single SafeApi provider; create wraps
 * that provider, and get() passes the resolved API to newInstance, which calls the constructor.
 */
package com.dorbetia.sawa.safe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SafeRemoteDataSource_Factory implements Factory<SafeRemoteDataSource> {
  public final Provider<SafeApi> apiProvider;

  public SafeRemoteDataSource_Factory(Provider<SafeApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SafeRemoteDataSource get() {
    // The provider is asked on every call, so each call yields a new data source.
    return newInstance(apiProvider.get());
  }

  public static SafeRemoteDataSource_Factory create(Provider<SafeApi> apiProvider) {
    return new SafeRemoteDataSource_Factory(apiProvider);
  }

  public static SafeRemoteDataSource newInstance(SafeApi api) {
    return new SafeRemoteDataSource(api);
  }
}
