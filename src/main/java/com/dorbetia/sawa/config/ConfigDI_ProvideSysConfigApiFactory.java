/*
 * Supplies a SysApi to the dependency graph: each get() takes a Retrofit from retrofitProvider and
 * hands it to ConfigDI's provideSysConfigApi.
 */
package com.dorbetia.sawa.config;

import com.dorbetia.sawa.api.SysApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConfigDI_ProvideSysConfigApiFactory implements Factory<SysApi> {
  public final Provider<Retrofit> retrofitProvider;

  public ConfigDI_ProvideSysConfigApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SysApi get() {
    return provideSysConfigApi(retrofitProvider.get());
  }

  public static ConfigDI_ProvideSysConfigApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ConfigDI_ProvideSysConfigApiFactory(retrofitProvider);
  }

  public static SysApi provideSysConfigApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if ConfigDI returns null, so a null
    // binding fails here and not at the first use of SysApi.
    return Preconditions.checkNotNullFromProvides(ConfigDI.INSTANCE.provideSysConfigApi(retrofit));
  }
}
