/*
 * Dagger factory that builds a ReactiveViewModel from two providers, one for ReactiveService and
 * one for AccountManager. get resolves both providers on each call and passes the results to
 * newInstance, so every call yields a new view model holding whatever instances the providers
 * return.
 */
package com.dorbetia.sawa.live.reactive;

import com.dorbetia.pk.arab.manager.AccountManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ReactiveViewModel_Factory implements Factory<ReactiveViewModel> {
  public final Provider<ReactiveService> reactiveServiceProvider;

  public final Provider<AccountManager> accountManagerProvider;

  public ReactiveViewModel_Factory(Provider<ReactiveService> reactiveServiceProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.reactiveServiceProvider = reactiveServiceProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public ReactiveViewModel get() {
    // Providers are read in the constructor's parameter order: service first, then account
    // manager.
    return newInstance(reactiveServiceProvider.get(), accountManagerProvider.get());
  }

  public static ReactiveViewModel_Factory create(Provider<ReactiveService> reactiveServiceProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new ReactiveViewModel_Factory(reactiveServiceProvider, accountManagerProvider);
  }

  /**
   * Builds the view model straight from instances already in hand, bypassing the providers.
   */
  public static ReactiveViewModel newInstance(ReactiveService reactiveService,
      AccountManager accountManager) {
    return new ReactiveViewModel(reactiveService, accountManager);
  }
}
