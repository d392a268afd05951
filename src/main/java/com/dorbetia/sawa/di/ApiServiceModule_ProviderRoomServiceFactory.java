/*
 * Yields a RoomService by having ApiServiceModule.INSTANCE.providerRoomService build it from a
 * Retrofit. get() takes Retrofit from the held provider on every call and passes it on, and a null
 * from the module is rejected.
 */
package com.dorbetia.sawa.di;

import com.dorbetia.pk.arab.room.RoomService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ApiServiceModule_ProviderRoomServiceFactory implements Factory<RoomService> {
  /**
   * Held instead of a resolved Retrofit so that Retrofit is only obtained when a RoomService is
   * actually requested.
   */
  public final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProviderRoomServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RoomService get() {
    return providerRoomService(retrofitProvider.get());
  }

  public static ApiServiceModule_ProviderRoomServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_ProviderRoomServiceFactory(retrofitProvider);
  }

  public static RoomService providerRoomService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiServiceModule.INSTANCE.providerRoomService(retrofit));
  }
}
