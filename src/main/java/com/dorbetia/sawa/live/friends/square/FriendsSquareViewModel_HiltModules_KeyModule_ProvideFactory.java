/*
 * Dagger factory for the String key that FriendsSquareViewModel_HiltModules.KeyModule provides. It
 * holds no state, so create() always returns one shared instance, and provide() throws if the key
 * is null.
 */
package com.dorbetia.sawa.live.friends.square;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class FriendsSquareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FriendsSquareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FriendsSquareViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder delays building the shared instance until create() first touches it, relying
   * on the JVM's thread-safe class initialization.
   */
  public static final class InstanceHolder {
    public static final FriendsSquareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FriendsSquareViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
