/*
 * Exposes the String key from RecommendRoomViewModel_HiltModules.KeyModule as a Dagger factory;
 * being stateless, it is shared through a single holder instance returned by create.
 */
package com.dorbetia.sawa.live.recommend;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class RecommendRoomViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecommendRoomViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module yields a null key instead of passing it on.
    return Preconditions.checkNotNullFromProvides(RecommendRoomViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built the first time this holder class is touched, with the JVM's class
   * initialization making that thread-safe.
   */
  public static final class InstanceHolder {
    public static final RecommendRoomViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecommendRoomViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
