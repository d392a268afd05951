/*
 * Returns the String key tied to FriendViewModel by calling
 * FriendViewModel_HiltModules.KeyModule.provide and rejecting a null result; every create call
 * returns the same instance.
 */
package com.dorbetia.pk.arab.ui.friends.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class FriendViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FriendViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FriendViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Keeping the instance in a nested class means it is built only when create first reads it.
   */
  public static final class InstanceHolder {
    public static final FriendViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FriendViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
