/*
 * Dagger factory that produces FriendsBroadcastViewModel_AssistedFactory from two stored
 * providers, one for FriendsBroadcastRepository and one for AudioRoomManager. get, create and
 * newInstance only pass the providers along and none of them resolves a dependency, so nothing is
 * built until the assisted factory's create runs.
 */
package com.dorbetia.sawa.live.friends.submit;

import com.dorbetia.pk.arab.manager.live2.AudioRoomManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendsBroadcastViewModel_AssistedFactory_Factory implements Factory<FriendsBroadcastViewModel_AssistedFactory> {
  public final Provider<FriendsBroadcastRepository> repositoryProvider;

  public final Provider<AudioRoomManager> audioRoomManagerProvider;

  public FriendsBroadcastViewModel_AssistedFactory_Factory(
      Provider<FriendsBroadcastRepository> repositoryProvider,
      Provider<AudioRoomManager> audioRoomManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.audioRoomManagerProvider = audioRoomManagerProvider;
  }

  @Override
  public FriendsBroadcastViewModel_AssistedFactory get() {
    // Returns a new assisted factory on each call, and all of them share the same two providers.
    return newInstance(repositoryProvider, audioRoomManagerProvider);
  }

  /**
   * Static entry point used to wire the graph. The argument order matches the constructor, with
   * the repository provider first.
   */
  public static FriendsBroadcastViewModel_AssistedFactory_Factory create(
      Provider<FriendsBroadcastRepository> repositoryProvider,
      Provider<AudioRoomManager> audioRoomManagerProvider) {
    return new FriendsBroadcastViewModel_AssistedFactory_Factory(repositoryProvider, audioRoomManagerProvider);
  }

  public static FriendsBroadcastViewModel_AssistedFactory newInstance(
      Provider<FriendsBroadcastRepository> repository,
      Provider<AudioRoomManager> audioRoomManager) {
    return new FriendsBroadcastViewModel_AssistedFactory(repository, audioRoomManager);
  }
}
