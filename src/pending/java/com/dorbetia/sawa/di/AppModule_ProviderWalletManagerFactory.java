/*
 * Dagger factory that supplies a WalletManager: each get() takes the application context from the
 * provider and hands it to the shared AppModule instance's providerWalletManager.
 */
package com.dorbetia.sawa.di;

import android.content.Context;

import com.dorbetia.pk.arab.manager.WalletManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppModule_ProviderWalletManagerFactory implements Factory<WalletManager> {
  public final Provider<Context> appContextProvider;

  public AppModule_ProviderWalletManagerFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public WalletManager get() {
    // The context is fetched again on every call. Whether a new manager comes back depends on
    // AppModule.providerWalletManager.
    return providerWalletManager(appContextProvider.get());
  }

  public static AppModule_ProviderWalletManagerFactory create(
      Provider<Context> appContextProvider) {
    return new AppModule_ProviderWalletManagerFactory(appContextProvider);
  }

  public static WalletManager providerWalletManager(Context appContext) {
    // Throws if the module method returns null, because a @Provides result may not be null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providerWalletManager(appContext));
  }
}
