/*
 * Supplies an AudioRoomManager taken from AppModule.INSTANCE.provideAudioRoomManager(), checked
 * against null. With no dependencies to hold, the factory is stateless and create() always returns
 * the same instance.
 */
package com.dorbetia.sawa.di;

import com.dorbetia.pk.arab.manager.live2.AudioRoomManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AppModule_ProvideAudioRoomManagerFactory implements Factory<AudioRoomManager> {
  @Override
  public AudioRoomManager get() {
    return provideAudioRoomManager();
  }

  public static AppModule_ProvideAudioRoomManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AudioRoomManager provideAudioRoomManager() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAudioRoomManager());
  }

  /**
   * The JVM initializes INSTANCE only when this nested class is first used, which happens on the
   * first create() call, and does so once per class loader.
   */
  public static final class InstanceHolder {
    public static final AppModule_ProvideAudioRoomManagerFactory INSTANCE = new AppModule_ProvideAudioRoomManagerFactory();
  }
}
