/*
 * Supplies the String that AccountDeleteViewModel_HiltModules.KeyModule.provide returns. The
 * factory has no dependencies, so create() always hands back the one holder-owned instance.
 */
package com.dorbetia.sawa.delete;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountDeleteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountDeleteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null key.
    return Preconditions.checkNotNullFromProvides(AccountDeleteViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final AccountDeleteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountDeleteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
