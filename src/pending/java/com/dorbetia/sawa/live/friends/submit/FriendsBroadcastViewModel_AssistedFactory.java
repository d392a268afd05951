/*
 * Builds FriendsBroadcastViewModel for a SavedStateHandle. It resolves a
 * FriendsBroadcastRepository and an AudioRoomManager from their providers on each create call.
 */
package com.dorbetia.sawa.live.friends.submit;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dorbetia.pk.arab.manager.live2.AudioRoomManager;

import javax.inject.Inject;
import javax.inject.Provider;

public final class FriendsBroadcastViewModel_AssistedFactory implements ViewModelAssistedFactory<FriendsBroadcastViewModel> {
  public final Provider<FriendsBroadcastRepository> repository;

  public final Provider<AudioRoomManager> audioRoomManager;

  @Inject
  public FriendsBroadcastViewModel_AssistedFactory(Provider<FriendsBroadcastRepository> repository,
      Provider<AudioRoomManager> audioRoomManager) {
    this.repository = repository;
    this.audioRoomManager = audioRoomManager;
  }

  @NonNull
  @Override
  public FriendsBroadcastViewModel create(SavedStateHandle handle) {
    // The constructor order is repository, then audio room manager, then the handle. Both
    // providers are queried each time a view model is made.
    return new FriendsBroadcastViewModel(repository.get(), audioRoomManager.get(), handle);
  }
}
