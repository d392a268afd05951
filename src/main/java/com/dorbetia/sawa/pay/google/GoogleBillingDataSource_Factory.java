/*
 * Builds GoogleBillingDataSource objects for Dagger. Each get() takes one value from each of the
 * three providers, in the order scope, dispatchers, context, and passes them to newInstance, which
 * calls the constructor directly.
 */
package com.dorbetia.sawa.pay.google;

import android.content.Context;

import com.dorbetia.sawa.di.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
public final class GoogleBillingDataSource_Factory implements Factory<GoogleBillingDataSource> {
  public final Provider<CoroutineScope> appScopeProvider;

  public final Provider<DispatcherProvider> dispatcherProvider;

  public final Provider<Context> appContextProvider;

  public GoogleBillingDataSource_Factory(Provider<CoroutineScope> appScopeProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<Context> appContextProvider) {
    this.appScopeProvider = appScopeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public GoogleBillingDataSource get() {
    return newInstance(appScopeProvider.get(), dispatcherProvider.get(), appContextProvider.get());
  }

  public static GoogleBillingDataSource_Factory create(Provider<CoroutineScope> appScopeProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<Context> appContextProvider) {
    return new GoogleBillingDataSource_Factory(appScopeProvider, dispatcherProvider, appContextProvider);
  }

  /**
   * Lets generated component code build the object from values it already holds, without wrapping
   * them in providers first.
   */
  public static GoogleBillingDataSource newInstance(CoroutineScope appScope,
      DispatcherProvider dispatcherProvider, Context appContext) {
    return new GoogleBillingDataSource(appScope, dispatcherProvider, appContext);
  }
}
