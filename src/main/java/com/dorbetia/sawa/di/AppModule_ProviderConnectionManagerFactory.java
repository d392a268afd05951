/*
 * Provides the ConnectionManager returned by AppModule.INSTANCE.providerConnectionManager() and
 * rejects a null result. The factory has no fields, so create() shares one instance from
 * InstanceHolder rather than building new ones.
 */
package com.dorbetia.sawa.di;

import com.dorbetia.pk.arab.manager.ConnectionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AppModule_ProviderConnectionManagerFactory implements Factory<ConnectionManager> {
  @Override
  public ConnectionManager get() {
    return providerConnectionManager();
  }

  public static AppModule_ProviderConnectionManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConnectionManager providerConnectionManager() {
    // get() and direct callers both land here; every call asks the module again, so any sharing of
    // one manager depends on what the module returns.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providerConnectionManager());
  }

  public static final class InstanceHolder {
    public static final AppModule_ProviderConnectionManagerFactory INSTANCE = new AppModule_ProviderConnectionManagerFactory();
  }
}
