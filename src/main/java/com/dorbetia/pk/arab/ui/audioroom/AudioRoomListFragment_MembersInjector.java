/*
 * Sets the configRepository field of an AudioRoomListFragment from a ConfigRepository provider.
 * injectMembers resolves the provider on each call and delegates to the static
 * injectConfigRepository, which writes the field directly. Because of that direct write, the field
 * must stay visible from this package and keep its name and type.
 */
package com.dorbetia.pk.arab.ui.audioroom;

import com.dorbetia.sawa.config.ConfigRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AudioRoomListFragment_MembersInjector implements MembersInjector<AudioRoomListFragment> {
  public final Provider<ConfigRepository> configRepositoryProvider;

  public AudioRoomListFragment_MembersInjector(
      Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<AudioRoomListFragment> create(
      Provider<ConfigRepository> configRepositoryProvider) {
    return new AudioRoomListFragment_MembersInjector(configRepositoryProvider);
  }

  @Override
  public void injectMembers(AudioRoomListFragment instance) {
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  // Names the exact field this method writes; the string must follow any rename of
  // AudioRoomListFragment.configRepository.
  @InjectedFieldSignature("com.dorbetia.pk.arab.ui.audioroom.AudioRoomListFragment.configRepository")
  public static void injectConfigRepository(AudioRoomListFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
