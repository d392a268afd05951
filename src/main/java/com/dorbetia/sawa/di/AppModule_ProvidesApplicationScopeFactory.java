/*
 * Builds a CoroutineScope by handing a DispatcherProvider to
 * AppModule.INSTANCE.providesApplicationScope. get() resolves the dispatcher provider and calls
 * the module on every invocation, and this class keeps no scope of its own between calls.
 */
package com.dorbetia.sawa.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
public final class AppModule_ProvidesApplicationScopeFactory implements Factory<CoroutineScope> {
  public final Provider<DispatcherProvider> dispatcherProvider;

  public AppModule_ProvidesApplicationScopeFactory(
      Provider<DispatcherProvider> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    // The DispatcherProvider is fetched at call time, not at construction, so creating this
    // factory does not require a dispatcher yet.
    return providesApplicationScope(dispatcherProvider.get());
  }

  public static AppModule_ProvidesApplicationScopeFactory create(
      Provider<DispatcherProvider> dispatcherProvider) {
    return new AppModule_ProvidesApplicationScopeFactory(dispatcherProvider);
  }

  public static CoroutineScope providesApplicationScope(DispatcherProvider dispatcherProvider) {
    // A null scope from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesApplicationScope(dispatcherProvider));
  }
}
