/*
 * Creates AccountViewModel instances for Dagger from two providers. Each get() fetches an
 * AccountRepository and a ConfigRepository and hands them, in that order, to newInstance, which
 * calls the constructor. create() wraps the two providers in a new factory.
 */
package com.dorbetia.sawa.account;

import com.dorbetia.sawa.account.data.AccountRepository;
import com.dorbetia.sawa.config.ConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  public final Provider<AccountRepository> repositoryProvider;

  public final Provider<ConfigRepository> configRepositoryProvider;

  public AccountViewModel_Factory(Provider<AccountRepository> repositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public AccountViewModel get() {
    // Both providers are queried on every call, so each new view model receives whatever instances
    // the two bindings yield at that moment.
    return newInstance(repositoryProvider.get(), configRepositoryProvider.get());
  }

  public static AccountViewModel_Factory create(Provider<AccountRepository> repositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new AccountViewModel_Factory(repositoryProvider, configRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds both dependencies can build the view model without a
   * factory.
   */
  public static AccountViewModel newInstance(AccountRepository repository,
      ConfigRepository configRepository) {
    return new AccountViewModel(repository, configRepository);
  }
}
