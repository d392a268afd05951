/*
 * Supplies the String key for SalonMemberVisualViewModel by calling
 * SalonMemberVisualViewModel_HiltModules.KeyModule.provide() and checking that the result is
 * non-null. The factory holds no state, so create always returns the single shared instance kept
 * in InstanceHolder.
 */
package com.dorbetia.sawa.salon.member;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SalonMemberVisualViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SalonMemberVisualViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SalonMemberVisualViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder delays building the shared instance until create first touches it, and JVM
   * class initialization ensures that instance is built only once.
   */
  public static final class InstanceHolder {
    public static final SalonMemberVisualViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SalonMemberVisualViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
