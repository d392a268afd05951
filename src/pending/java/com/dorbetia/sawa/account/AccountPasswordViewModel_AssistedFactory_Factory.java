/*
 * Dagger factory that builds AccountPasswordViewModel_AssistedFactory from a stored repository
 * provider. get delegates to the static newInstance, which callers can also use directly.
 */
package com.dorbetia.sawa.account;

import com.dorbetia.sawa.account.data.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountPasswordViewModel_AssistedFactory_Factory implements Factory<AccountPasswordViewModel_AssistedFactory> {
  public final Provider<AccountRepository> repositoryProvider;

  public AccountPasswordViewModel_AssistedFactory_Factory(
      Provider<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AccountPasswordViewModel_AssistedFactory get() {
    // Each call returns a new assisted factory, and all of them share the same repository
    // provider.
    return newInstance(repositoryProvider);
  }

  /**
   * Only wraps the provider and does not resolve it, so no AccountRepository is built until a view
   * model is created.
   */
  public static AccountPasswordViewModel_AssistedFactory_Factory create(
      Provider<AccountRepository> repositoryProvider) {
    return new AccountPasswordViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static AccountPasswordViewModel_AssistedFactory newInstance(
      Provider<AccountRepository> repository) {
    return new AccountPasswordViewModel_AssistedFactory(repository);
  }
}
