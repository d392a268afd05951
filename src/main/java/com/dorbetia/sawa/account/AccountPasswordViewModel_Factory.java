/*
 * Builds AccountPasswordViewModel instances for Dagger: each get() takes an AccountRepository from
 * the stored provider and passes it to newInstance, which calls the constructor.
 */
package com.dorbetia.sawa.account;

import com.dorbetia.sawa.account.data.AccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AccountPasswordViewModel_Factory implements Factory<AccountPasswordViewModel> {
  /**
   * Read again on every get(), so the repository binding's own scope decides whether view models
   * share one repository.
   */
  public final Provider<AccountRepository> repositoryProvider;

  public AccountPasswordViewModel_Factory(Provider<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AccountPasswordViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static AccountPasswordViewModel_Factory create(
      Provider<AccountRepository> repositoryProvider) {
    return new AccountPasswordViewModel_Factory(repositoryProvider);
  }

  public static AccountPasswordViewModel newInstance(AccountRepository repository) {
    return new AccountPasswordViewModel(repository);
  }
}
