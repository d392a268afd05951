/*
 * Supplies the String returned by SalonVisualMasterViewModel_HiltModules.KeyModule.provide()
 * through Dagger's Factory interface, using one shared factory kept in InstanceHolder.
 */
package com.dorbetia.sawa.salon.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SalonVisualMasterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SalonVisualMasterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never yields null.
    return Preconditions.checkNotNullFromProvides(SalonVisualMasterViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final SalonVisualMasterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SalonVisualMasterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
