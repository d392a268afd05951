/*
 * Hands out the AccountManager returned by AppModule.INSTANCE.provideAccountManager(), which needs
 * no inputs, so the factory holds no state. Because of that, create() returns one shared factory
 * kept in InstanceHolder.
 */
package com.dorbetia.sawa.di;

import com.dorbetia.pk.arab.manager.AccountManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AppModule_ProvideAccountManagerFactory implements Factory<AccountManager> {
  @Override
  public AccountManager get() {
    return provideAccountManager();
  }

  public static AppModule_ProvideAccountManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountManager provideAccountManager() {
    // Each call goes back to the module; a null return throws instead of being passed on.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAccountManager());
  }

  public static final class InstanceHolder {
    public static final AppModule_ProvideAccountManagerFactory INSTANCE = new AppModule_ProvideAccountManagerFactory();
  }
}
