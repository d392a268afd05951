/*
 * Dagger factory for LiveIMConversationViewModel_AssistedFactory. It holds one SawaIMManager
 * provider and, on each get, builds a new assisted factory around that same provider without
 * resolving it. The static create wraps a provider in this factory.
 */
package com.dorbetia.sawa.live.im;

import com.dorbetia.sawa.im.SawaIMManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class LiveIMConversationViewModel_AssistedFactory_Factory implements Factory<LiveIMConversationViewModel_AssistedFactory> {
  public final Provider<SawaIMManager> imManagerProvider;

  public LiveIMConversationViewModel_AssistedFactory_Factory(
      Provider<SawaIMManager> imManagerProvider) {
    this.imManagerProvider = imManagerProvider;
  }

  @Override
  public LiveIMConversationViewModel_AssistedFactory get() {
    // Delegates to newInstance, so every call yields a separate assisted factory that shares the
    // one stored provider.
    return newInstance(imManagerProvider);
  }

  public static LiveIMConversationViewModel_AssistedFactory_Factory create(
      Provider<SawaIMManager> imManagerProvider) {
    return new LiveIMConversationViewModel_AssistedFactory_Factory(imManagerProvider);
  }

  public static LiveIMConversationViewModel_AssistedFactory newInstance(
      Provider<SawaIMManager> imManagerProvider) {
    // Passes the provider itself, not its value, so resolution waits until create runs on the
    // assisted factory.
    return new LiveIMConversationViewModel_AssistedFactory(imManagerProvider);
  }
}
