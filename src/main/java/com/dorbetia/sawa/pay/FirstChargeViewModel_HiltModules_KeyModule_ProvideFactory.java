/*
 * Factory for the FirstChargeViewModel key string. It delegates to the key module's static provide
 * and rejects a null result. create always hands out one shared instance kept in the nested holder
 * class.
 */
package com.dorbetia.sawa.pay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class FirstChargeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FirstChargeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws on a null return, so get never yields a null key.
    return Preconditions.checkNotNullFromProvides(FirstChargeViewModel_HiltModules$KeyModule.provide());
  }

  /**
   * Class initialization on first access builds the single instance lazily and thread-safely.
   */
  public static final class InstanceHolder {
    public static final FirstChargeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FirstChargeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
