/*
 * Dagger factory that assembles a FriendsBroadcastRepository from an AccountManager, a local data
 * source and a remote data source. get() resolves the three providers in constructor order and
 * passes them to newInstance, which builds a new repository on every call. The two data sources
 * are of the types built by FriendsBroadcastLocalDataSource_Factory and
 * FriendsBroadcastRemoteDataSource_Factory in this package, and the component decides which
 * providers are supplied.
 */
package com.dorbetia.sawa.live.friends.submit;

import com.dorbetia.pk.arab.manager.AccountManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FriendsBroadcastRepository_Factory implements Factory<FriendsBroadcastRepository> {
  public final Provider<AccountManager> accountManagerProvider;

  public final Provider<FriendsBroadcastLocalDataSource> localDataSourceProvider;

  public final Provider<FriendsBroadcastRemoteDataSource> remoteDataSourceProvider;

  public FriendsBroadcastRepository_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<FriendsBroadcastLocalDataSource> localDataSourceProvider,
      Provider<FriendsBroadcastRemoteDataSource> remoteDataSourceProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public FriendsBroadcastRepository get() {
    // Providers are resolved left to right: account manager first, then local, then remote. This
    // order matters only if resolving one of them has side effects.
    return newInstance(accountManagerProvider.get(), localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static FriendsBroadcastRepository_Factory create(
      Provider<AccountManager> accountManagerProvider,
      Provider<FriendsBroadcastLocalDataSource> localDataSourceProvider,
      Provider<FriendsBroadcastRemoteDataSource> remoteDataSourceProvider) {
    return new FriendsBroadcastRepository_Factory(accountManagerProvider, localDataSourceProvider, remoteDataSourceProvider);
  }

  /**
   * Parameters mirror the repository constructor. The three types all differ, so a wrong order
   * fails to compile instead of silently swapping dependencies.
   */
  public static FriendsBroadcastRepository newInstance(AccountManager accountManager,
      FriendsBroadcastLocalDataSource localDataSource,
      FriendsBroadcastRemoteDataSource remoteDataSource) {
    return new FriendsBroadcastRepository(accountManager, localDataSource, remoteDataSource);
  }
}
