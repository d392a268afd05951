/*
 * Factory for the BillingViewModel key string. It delegates to the key module's static provide and
 * fails if that returns null. create always returns one shared instance from the nested holder.
 */
package com.dorbetia.sawa.pay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class BillingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BillingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null, so this factory never
    // supplies a null key.
    return Preconditions.checkNotNullFromProvides(BillingViewModel_HiltModules$KeyModule.provide());
  }

  /**
   * The holder class is initialized on first access, which builds the single instance lazily and
   * thread-safely.
   */
  public static final class InstanceHolder {
    public static final BillingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BillingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
