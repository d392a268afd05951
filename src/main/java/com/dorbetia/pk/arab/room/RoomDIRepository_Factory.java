/*
 * Dagger factory that builds a RoomDIRepository from an AccountManager provider and a
 * RoomRemoteDataSource provider. Dagger either calls create and then get, which pulls one value
 * from each provider, or calls newInstance directly when it already holds both dependencies.
 */
package com.dorbetia.pk.arab.room;

import com.dorbetia.pk.arab.manager.AccountManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomDIRepository_Factory implements Factory<RoomDIRepository> {
  public final Provider<AccountManager> accountManagerProvider;

  public final Provider<RoomRemoteDataSource> roomRemoteDataSourceProvider;

  public RoomDIRepository_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<RoomRemoteDataSource> roomRemoteDataSourceProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.roomRemoteDataSourceProvider = roomRemoteDataSourceProvider;
  }

  @Override
  public RoomDIRepository get() {
    // Each call asks both providers again and constructs a new repository, so this factory does no
    // caching of its own.
    return newInstance(accountManagerProvider.get(), roomRemoteDataSourceProvider.get());
  }

  public static RoomDIRepository_Factory create(Provider<AccountManager> accountManagerProvider,
      Provider<RoomRemoteDataSource> roomRemoteDataSourceProvider) {
    return new RoomDIRepository_Factory(accountManagerProvider, roomRemoteDataSourceProvider);
  }

  // Static so generated code can build the repository from values it already holds without
  // creating a factory.
  public static RoomDIRepository newInstance(AccountManager accountManager,
      RoomRemoteDataSource roomRemoteDataSource) {
    return new RoomDIRepository(accountManager, roomRemoteDataSource);
  }
}
