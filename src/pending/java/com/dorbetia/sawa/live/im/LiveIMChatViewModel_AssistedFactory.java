/*
 * Builds LiveIMChatViewModel instances for the androidx.hilt saved-state ViewModel support. The
 * constructor receives four injected providers and keeps them unresolved. Each create call asks
 * every provider for a value and passes those values, together with the given SavedStateHandle, to
 * the view model constructor.
 */
package com.dorbetia.sawa.live.im;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.sawa.contact.ContactRepository;
import com.dorbetia.sawa.im.SawaIMManager;
import com.dorbetia.sawa.union.UnionRepository;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class LiveIMChatViewModel_AssistedFactory implements ViewModelAssistedFactory<LiveIMChatViewModel> {
  public final Provider<SawaIMManager> imManager;

  public final Provider<AccountManager> accountManager;

  public final Provider<ContactRepository> contactRepository;

  public final Provider<UnionRepository> unionRepository;

  @Inject
  public LiveIMChatViewModel_AssistedFactory(Provider<SawaIMManager> imManager,
      Provider<AccountManager> accountManager, Provider<ContactRepository> contactRepository,
      Provider<UnionRepository> unionRepository) {
    this.imManager = imManager;
    this.accountManager = accountManager;
    this.contactRepository = contactRepository;
    this.unionRepository = unionRepository;
  }

  @NonNull
  @Override
  public LiveIMChatViewModel create(@NonNull SavedStateHandle handle) {
    // The providers are resolved here rather than in the constructor, so each view model receives
    // whatever the providers yield at creation time. The argument order must match the
    // LiveIMChatViewModel constructor: IM manager, account manager, contact repository, union
    // repository, then the handle.
    return new LiveIMChatViewModel(imManager.get(), accountManager.get(), contactRepository.get(), unionRepository.get(), handle);
  }
}
