/*
 * Supplies the String returned by GiftMedalViewModel_HiltModules.KeyModule.provide(), rejecting a
 * null result through Preconditions. The factory takes no inputs, so create() returns the one
 * instance held in InstanceHolder.
 */
package com.dorbetia.sawa.giftwall.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class GiftMedalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GiftMedalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Every call asks KeyModule again rather than storing the string in this factory.
    return Preconditions.checkNotNullFromProvides(GiftMedalViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final GiftMedalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GiftMedalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
