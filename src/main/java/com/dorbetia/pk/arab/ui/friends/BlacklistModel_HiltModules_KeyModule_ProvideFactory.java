/*
 * Supplies the String key for BlacklistModel by calling
 * BlacklistModel_HiltModules.KeyModule.provide and rejecting a null result; create hands back the
 * one shared instance kept in InstanceHolder.
 */
package com.dorbetia.pk.arab.ui.friends;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class BlacklistModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BlacklistModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BlacklistModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder delays building that single instance until create first reads it.
   */
  public static final class InstanceHolder {
    public static final BlacklistModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BlacklistModel_HiltModules_KeyModule_ProvideFactory();
  }
}
