/*
 * Builds GiftMedalViewModel objects from three dependencies: a DispatcherProvider, an
 * AccountManager and a PresentKtApi. The constructor and create() only store the three providers;
 * nothing is resolved until get(). get() pulls one value from each provider and passes them to
 * newInstance, which calls the view model's constructor. newInstance can be used on its own when
 * the three values are already in hand.
 */
package com.dorbetia.sawa.giftwall.viewmodel;

import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.ui.audio2.present.PresentKtApi;
import com.dorbetia.sawa.di.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GiftMedalViewModel_Factory implements Factory<GiftMedalViewModel> {
  /**
   * Each field is a provider, not a value, so the matching dependency is produced anew or fetched
   * on every get().
   */
  public final Provider<DispatcherProvider> dispatcherProvider;

  public final Provider<AccountManager> accountManagerProvider;

  public final Provider<PresentKtApi> presentKtApiProvider;

  public GiftMedalViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<PresentKtApi> presentKtApiProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.presentKtApiProvider = presentKtApiProvider;
  }

  @Override
  public GiftMedalViewModel get() {
    // The providers are read in argument order, dispatcher first, then account manager, then API,
    // and each call constructs a separate view model.
    return newInstance(dispatcherProvider.get(), accountManagerProvider.get(), presentKtApiProvider.get());
  }

  public static GiftMedalViewModel_Factory create(Provider<DispatcherProvider> dispatcherProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<PresentKtApi> presentKtApiProvider) {
    return new GiftMedalViewModel_Factory(dispatcherProvider, accountManagerProvider, presentKtApiProvider);
  }

  public static GiftMedalViewModel newInstance(DispatcherProvider dispatcherProvider,
      AccountManager accountManager, PresentKtApi presentKtApi) {
    // No null check is applied here, unlike the module-backed factories; the constructor receives
    // the arguments as given.
    return new GiftMedalViewModel(dispatcherProvider, accountManager, presentKtApi);
  }
}
