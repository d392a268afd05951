/*
 * Supplies the IMManager from AppModule.INSTANCE through one shared factory instance held by
 * InstanceHolder.
 */
package com.dorbetia.sawa.di;

import com.dorbetia.sawa.im.base.IMManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideIMManagerFactory implements Factory<IMManager> {
  @Override
  public IMManager get() {
    return provideIMManager();
  }

  public static AppModule_ProvideIMManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IMManager provideIMManager() {
    // checkNotNullFromProvides fails on a null result. Nothing is cached here, so each get calls
    // AppModule.INSTANCE.provideIMManager again.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideIMManager());
  }

  public static final class InstanceHolder {
    public static final AppModule_ProvideIMManagerFactory INSTANCE = new AppModule_ProvideIMManagerFactory();
  }
}
