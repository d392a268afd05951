/*
 * Builds AccountPasswordViewModel instances for a given SavedStateHandle. It asks the provider for
 * an AccountRepository on each create call, so whether the repository is shared is decided by the
 * provider's binding.
 */
package com.dorbetia.sawa.account;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dorbetia.sawa.account.data.AccountRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class AccountPasswordViewModel_AssistedFactory implements ViewModelAssistedFactory<AccountPasswordViewModel> {
  public final Provider<AccountRepository> repository;

  @Inject
  public AccountPasswordViewModel_AssistedFactory(Provider<AccountRepository> repository) {
    this.repository = repository;
  }

  @Override
  @NonNull
  public AccountPasswordViewModel create(SavedStateHandle handle) {
    return new AccountPasswordViewModel(repository.get(), handle);
  }
}
