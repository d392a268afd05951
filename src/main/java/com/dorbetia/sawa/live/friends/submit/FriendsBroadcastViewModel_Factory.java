/*
 * Dagger factory that builds a FriendsBroadcastViewModel from a FriendsBroadcastRepository and an
 * AudioRoomManager. get() resolves the repository provider and then the room-manager provider and
 * calls newInstance, which constructs a new view model every time. Any reuse of one instance is up
 * to whoever calls get(), not this factory.
 */
package com.dorbetia.sawa.live.friends.submit;

import com.dorbetia.pk.arab.manager.live2.AudioRoomManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FriendsBroadcastViewModel_Factory implements Factory<FriendsBroadcastViewModel> {
  public final Provider<FriendsBroadcastRepository> repositoryProvider;

  public final Provider<AudioRoomManager> audioRoomManagerProvider;

  public FriendsBroadcastViewModel_Factory(Provider<FriendsBroadcastRepository> repositoryProvider,
      Provider<AudioRoomManager> audioRoomManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.audioRoomManagerProvider = audioRoomManagerProvider;
  }

  @Override
  public FriendsBroadcastViewModel get() {
    return newInstance(repositoryProvider.get(), audioRoomManagerProvider.get());
  }

  public static FriendsBroadcastViewModel_Factory create(
      Provider<FriendsBroadcastRepository> repositoryProvider,
      Provider<AudioRoomManager> audioRoomManagerProvider) {
    return new FriendsBroadcastViewModel_Factory(repositoryProvider, audioRoomManagerProvider);
  }

  /**
   * A static entry point that can be used without providers when both dependencies are already
   * available.
   */
  public static FriendsBroadcastViewModel newInstance(FriendsBroadcastRepository repository,
      AudioRoomManager audioRoomManager) {
    return new FriendsBroadcastViewModel(repository, audioRoomManager);
  }
}
