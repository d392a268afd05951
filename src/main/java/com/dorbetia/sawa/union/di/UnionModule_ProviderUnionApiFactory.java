/*
 * Dagger factory for UnionApi. It holds the UnionModule instance and a Retrofit provider, and each
 * get() asks the provider for Retrofit and passes it to the module's providerUnionApi.
 */
package com.dorbetia.sawa.union.di;

import com.dorbetia.sawa.union.UnionApi;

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
public final class UnionModule_ProviderUnionApiFactory implements Factory<UnionApi> {
  public final UnionModule module;

  public final Provider<Retrofit> retrofitProvider;

  public UnionModule_ProviderUnionApiFactory(UnionModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UnionApi get() {
    // The provider is asked again on every get(); this factory keeps no instance of its own.
    return providerUnionApi(module, retrofitProvider.get());
  }

  public static UnionModule_ProviderUnionApiFactory create(UnionModule module,
      Provider<Retrofit> retrofitProvider) {
    return new UnionModule_ProviderUnionApiFactory(module, retrofitProvider);
  }

  // UnionModule is a class, so its provider is called on the module instance the component holds.
  public static UnionApi providerUnionApi(UnionModule instance, Retrofit retrofit) {
    // A null from the module method makes this check throw rather than handing null on.
    return Preconditions.checkNotNullFromProvides(instance.providerUnionApi(retrofit));
  }
}
