/*
 * Dagger factory for LiveIMConversationViewModel that holds a provider for the SawaIMManager. Each
 * get call takes one manager from the provider and builds a new view model with it.
 */
package com.dorbetia.sawa.live.im;

import com.dorbetia.sawa.im.SawaIMManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LiveIMConversationViewModel_Factory implements Factory<LiveIMConversationViewModel> {
  public final Provider<SawaIMManager> imManagerProvider;

  public LiveIMConversationViewModel_Factory(Provider<SawaIMManager> imManagerProvider) {
    this.imManagerProvider = imManagerProvider;
  }

  @Override
  public LiveIMConversationViewModel get() {
    // The provider is called on every get, so a new view model receives a new manager only if the
    // provider itself creates one each time.
    return newInstance(imManagerProvider.get());
  }

  public static LiveIMConversationViewModel_Factory create(
      Provider<SawaIMManager> imManagerProvider) {
    return new LiveIMConversationViewModel_Factory(imManagerProvider);
  }

  public static LiveIMConversationViewModel newInstance(SawaIMManager imManager) {
    return new LiveIMConversationViewModel(imManager);
  }
}
