/*
 * Exposes the String key from SeatManageViewModel_HiltModules.KeyModule as a Dagger factory; it is
 * stateless, so create returns the single shared instance from the holder.
 */
package com.dorbetia.sawa.live.seat.ui.seatmanage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SeatManageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SeatManageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module returns null, so only a non-null key is ever
    // handed out.
    return Preconditions.checkNotNullFromProvides(SeatManageViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created lazily on first access to this holder, under the JVM's
   * class-initialization locking.
   */
  public static final class InstanceHolder {
    public static final SeatManageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SeatManageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
