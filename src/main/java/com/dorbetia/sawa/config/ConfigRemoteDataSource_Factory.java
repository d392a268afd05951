/*
 * Builds a ConfigRemoteDataSource around a SysApi: get() asks sysApiProvider for an API object and
 * passes it to newInstance, which calls the constructor directly.
 */
package com.dorbetia.sawa.config;

import com.dorbetia.sawa.api.SysApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConfigRemoteDataSource_Factory implements Factory<ConfigRemoteDataSource> {
  public final Provider<SysApi> sysApiProvider;

  public ConfigRemoteDataSource_Factory(Provider<SysApi> sysApiProvider) {
    this.sysApiProvider = sysApiProvider;
  }

  @Override
  public ConfigRemoteDataSource get() {
    // The provider is asked on every call, so whether data sources share one SysApi depends on how
    // that binding is scoped, not on this factory.
    return newInstance(sysApiProvider.get());
  }

  public static ConfigRemoteDataSource_Factory create(Provider<SysApi> sysApiProvider) {
    return new ConfigRemoteDataSource_Factory(sysApiProvider);
  }

  public static ConfigRemoteDataSource newInstance(SysApi sysApi) {
    return new ConfigRemoteDataSource(sysApi);
  }
}
