/*
 * Assembles FriendsGroupRepository objects from three dependencies, each held as its own Provider
 * and resolved only when get runs. Constructing the factory calls none of them. The create and
 * newInstance methods mirror the constructor and get, for callers holding providers or ready
 * objects respectively.
 */
package com.dorbetia.sawa.group;

import com.dorbetia.sawa.module.DeviceInfoManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FriendsGroupRepository_Factory implements Factory<FriendsGroupRepository> {
  public final Provider<FriendsGroupRemoteDataSource> remoteDataSourceProvider;

  public final Provider<FriendsGroupLocalDataSource> localDataSourceProvider;

  public final Provider<DeviceInfoManager> deviceInfoManagerProvider;

  public FriendsGroupRepository_Factory(Provider<FriendsGroupRemoteDataSource> remoteDataSourceProvider, Provider<FriendsGroupLocalDataSource> localDataSourceProvider, Provider<DeviceInfoManager> deviceInfoManagerProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.deviceInfoManagerProvider = deviceInfoManagerProvider;
  }

  @Override
  public FriendsGroupRepository get() {
    // The providers are read in constructor-argument order (remote, local, device info), and all
    // three are queried afresh on each call, so every repository gets whatever those providers
    // hand out at that moment.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get(), deviceInfoManagerProvider.get());
  }

  public static FriendsGroupRepository_Factory create(Provider<FriendsGroupRemoteDataSource> remoteDataSourceProvider, Provider<FriendsGroupLocalDataSource> localDataSourceProvider, Provider<DeviceInfoManager> deviceInfoManagerProvider) {
    return new FriendsGroupRepository_Factory(remoteDataSourceProvider, localDataSourceProvider, deviceInfoManagerProvider);
  }

  // Takes ready objects in the same order as the repository constructor, bypassing the providers
  // entirely.
  public static FriendsGroupRepository newInstance(FriendsGroupRemoteDataSource remoteDataSource,
      FriendsGroupLocalDataSource localDataSource, DeviceInfoManager deviceInfoManager) {
    return new FriendsGroupRepository(remoteDataSource, localDataSource, deviceInfoManager);
  }
}
