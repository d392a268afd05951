/*
 * Builds FriendsSquareViewModel for a SavedStateHandle. It resolves a FriendsBroadcastRepository
 * and a DeviceInfoManager from their providers on each create call.
 */
package com.dorbetia.sawa.live.friends.square;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dorbetia.sawa.live.friends.submit.FriendsBroadcastRepository;
import com.dorbetia.sawa.module.DeviceInfoManager;

import javax.inject.Inject;
import javax.inject.Provider;

public final class FriendsSquareViewModel_AssistedFactory implements ViewModelAssistedFactory<FriendsSquareViewModel> {
  public final Provider<FriendsBroadcastRepository> repository;

  public final Provider<DeviceInfoManager> deviceInfoManager;

  @Inject
  public FriendsSquareViewModel_AssistedFactory(Provider<FriendsBroadcastRepository> repository,
      Provider<DeviceInfoManager> deviceInfoManager) {
    this.repository = repository;
    this.deviceInfoManager = deviceInfoManager;
  }

  @NonNull
  @Override
  public FriendsSquareViewModel create(SavedStateHandle handle) {
    // The argument order must match the FriendsSquareViewModel constructor: repository, then
    // device info manager, then the handle. Both providers are queried before construction.
    return new FriendsSquareViewModel(repository.get(), deviceInfoManager.get(), handle);
  }
}
