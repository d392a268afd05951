/*
 * Supplies the String key bound for AccountPasswordViewModel through one shared factory instance:
 * create() returns the holder's instance, and get() delegates to provide(), which returns
 * KeyModule's value.
 */
package com.dorbetia.sawa.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AccountPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of returning null, because a provided binding must not be null.
    return Preconditions.checkNotNullFromProvides(AccountPasswordViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class, so the single instance is built only when create() first touches it.
   */
  public static final class InstanceHolder {
    public static final AccountPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
