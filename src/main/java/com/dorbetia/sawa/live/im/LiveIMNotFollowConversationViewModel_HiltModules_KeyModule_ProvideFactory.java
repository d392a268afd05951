/*
 * Dagger factory that supplies the String returned by
 * LiveIMNotFollowConversationViewModel_HiltModules.KeyModule.provide. One factory object is shared
 * by all callers, and the value is not cached.
 */
package com.dorbetia.sawa.live.im;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class LiveIMNotFollowConversationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LiveIMNotFollowConversationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(LiveIMNotFollowConversationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the shared factory only when create first reads INSTANCE.
   */
  public static final class InstanceHolder {
    public static final LiveIMNotFollowConversationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveIMNotFollowConversationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
