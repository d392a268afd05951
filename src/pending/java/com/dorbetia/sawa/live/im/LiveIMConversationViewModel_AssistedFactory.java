/*
 * Creates LiveIMConversationViewModel instances. It holds the injected SawaIMManager provider, and
 * each create call resolves it and passes the result, with the SavedStateHandle, to the view model
 * constructor.
 */
package com.dorbetia.sawa.live.im;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dorbetia.sawa.im.SawaIMManager;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class LiveIMConversationViewModel_AssistedFactory implements ViewModelAssistedFactory<LiveIMConversationViewModel> {
  public final Provider<SawaIMManager> imManager;

  @Inject
  public LiveIMConversationViewModel_AssistedFactory(Provider<SawaIMManager> imManager) {
    this.imManager = imManager;
  }

  @NonNull
  @Override
  public LiveIMConversationViewModel create(@NonNull SavedStateHandle handle) {
    // The provider is resolved on every call, not once when this factory is built.
    return new LiveIMConversationViewModel(imManager.get(), handle);
  }
}
