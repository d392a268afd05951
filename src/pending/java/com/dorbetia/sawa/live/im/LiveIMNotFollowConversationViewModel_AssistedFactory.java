/*
 * Creates LiveIMNotFollowConversationViewModel instances from two injected providers and a
 * SavedStateHandle. The providers are stored unresolved at construction. Each create call takes
 * one value from each provider and passes both, with the handle, to the view model constructor.
 */
package com.dorbetia.sawa.live.im;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dorbetia.sawa.contact.ContactRepository;
import com.dorbetia.sawa.im.SawaIMManager;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class LiveIMNotFollowConversationViewModel_AssistedFactory implements ViewModelAssistedFactory<LiveIMNotFollowConversationViewModel> {
  public final Provider<SawaIMManager> imManager;

  public final Provider<ContactRepository> contactRepository;

  @Inject
  public LiveIMNotFollowConversationViewModel_AssistedFactory(Provider<SawaIMManager> imManager,
      Provider<ContactRepository> contactRepository) {
    this.imManager = imManager;
    this.contactRepository = contactRepository;
  }

  @NonNull
  @Override
  public LiveIMNotFollowConversationViewModel create(@NonNull SavedStateHandle handle) {
    // The argument order is the IM manager, then the contact repository, then the handle, matching
    // the view model constructor.
    return new LiveIMNotFollowConversationViewModel(imManager.get(), contactRepository.get(), handle);
  }
}
