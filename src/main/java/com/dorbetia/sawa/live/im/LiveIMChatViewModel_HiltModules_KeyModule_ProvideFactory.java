/*
 * Dagger factory that supplies the String returned by
 * LiveIMChatViewModel_HiltModules.KeyModule.provide, through one shared factory object and without
 * caching the value.
 */
package com.dorbetia.sawa.live.im;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class LiveIMChatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LiveIMChatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(LiveIMChatViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final LiveIMChatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveIMChatViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
