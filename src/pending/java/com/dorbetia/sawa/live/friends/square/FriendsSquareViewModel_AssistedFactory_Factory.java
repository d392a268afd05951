/*
 * Dagger factory that produces FriendsSquareViewModel_AssistedFactory from two stored providers,
 * one for FriendsBroadcastRepository and one for DeviceInfoManager. get, create and newInstance
 * only pass the providers along and none of them resolves a dependency, so nothing is built until
 * the assisted factory's create runs.
 */
package com.dorbetia.sawa.live.friends.square;

import com.dorbetia.sawa.live.friends.submit.FriendsBroadcastRepository;
import com.dorbetia.sawa.module.DeviceInfoManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendsSquareViewModel_AssistedFactory_Factory implements Factory<FriendsSquareViewModel_AssistedFactory> {
  public final Provider<FriendsBroadcastRepository> repositoryProvider;

  public final Provider<DeviceInfoManager> deviceInfoManagerProvider;

  public FriendsSquareViewModel_AssistedFactory_Factory(
      Provider<FriendsBroadcastRepository> repositoryProvider,
      Provider<DeviceInfoManager> deviceInfoManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.deviceInfoManagerProvider = deviceInfoManagerProvider;
  }

  @Override
  public FriendsSquareViewModel_AssistedFactory get() {
    // Returns a new assisted factory on each call, and all of them share the same two providers.
    return newInstance(repositoryProvider, deviceInfoManagerProvider);
  }

  /**
   * Static entry point used to wire the graph. The argument order matches the constructor, with
   * the repository provider first.
   */
  public static FriendsSquareViewModel_AssistedFactory_Factory create(
      Provider<FriendsBroadcastRepository> repositoryProvider,
      Provider<DeviceInfoManager> deviceInfoManagerProvider) {
    return new FriendsSquareViewModel_AssistedFactory_Factory(repositoryProvider, deviceInfoManagerProvider);
  }

  public static FriendsSquareViewModel_AssistedFactory newInstance(
      Provider<FriendsBroadcastRepository> repository,
      Provider<DeviceInfoManager> deviceInfoManager) {
    return new FriendsSquareViewModel_AssistedFactory(repository, deviceInfoManager);
  }
}
