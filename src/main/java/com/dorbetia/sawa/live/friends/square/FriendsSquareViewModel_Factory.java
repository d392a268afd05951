/*
 * Dagger factory that builds a FriendsSquareViewModel from a FriendsBroadcastRepository and a
 * DeviceInfoManager. get() resolves the repository provider and then the device-info provider and
 * hands both to newInstance. create() only wraps the two providers, and newInstance can also be
 * called directly when both dependencies are already at hand.
 */
package com.dorbetia.sawa.live.friends.square;

import com.dorbetia.sawa.live.friends.submit.FriendsBroadcastRepository;
import com.dorbetia.sawa.module.DeviceInfoManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FriendsSquareViewModel_Factory implements Factory<FriendsSquareViewModel> {
  public final Provider<FriendsBroadcastRepository> repositoryProvider;

  public final Provider<DeviceInfoManager> deviceInfoManagerProvider;

  public FriendsSquareViewModel_Factory(Provider<FriendsBroadcastRepository> repositoryProvider,
      Provider<DeviceInfoManager> deviceInfoManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.deviceInfoManagerProvider = deviceInfoManagerProvider;
  }

  @Override
  public FriendsSquareViewModel get() {
    // A new view model is constructed on every get() call; any reuse across calls depends on the
    // caller or on the scopes of the supplied providers, not on this factory.
    return newInstance(repositoryProvider.get(), deviceInfoManagerProvider.get());
  }

  public static FriendsSquareViewModel_Factory create(
      Provider<FriendsBroadcastRepository> repositoryProvider,
      Provider<DeviceInfoManager> deviceInfoManagerProvider) {
    return new FriendsSquareViewModel_Factory(repositoryProvider, deviceInfoManagerProvider);
  }

  /**
   * Argument order must match the FriendsSquareViewModel constructor: repository first, device
   * info manager second.
   */
  public static FriendsSquareViewModel newInstance(FriendsBroadcastRepository repository,
      DeviceInfoManager deviceInfoManager) {
    return new FriendsSquareViewModel(repository, deviceInfoManager);
  }
}
