/*
 * Dagger factory for RoomRemoteDataSource: get pulls a RoomService from the stored provider and
 * passes it to newInstance. Each get call constructs a new data source.
 */
package com.dorbetia.pk.arab.room;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomRemoteDataSource_Factory implements Factory<RoomRemoteDataSource> {
  public final Provider<RoomService> roomApiProvider;

  public RoomRemoteDataSource_Factory(Provider<RoomService> roomApiProvider) {
    this.roomApiProvider = roomApiProvider;
  }

  @Override
  public RoomRemoteDataSource get() {
    return newInstance(roomApiProvider.get());
  }

  public static RoomRemoteDataSource_Factory create(Provider<RoomService> roomApiProvider) {
    return new RoomRemoteDataSource_Factory(roomApiProvider);
  }

  // Static path that generated code can use when it already has a RoomService.
  public static RoomRemoteDataSource newInstance(RoomService roomApi) {
    return new RoomRemoteDataSource(roomApi);
  }
}
