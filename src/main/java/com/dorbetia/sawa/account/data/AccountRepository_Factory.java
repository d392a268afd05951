/*
 * Builds AccountRepository objects for injection. get takes one value from the remote data source
 * provider and one from the AccountManager provider and hands them, in that order, to newInstance,
 * which calls the constructor. No dependency is resolved when create wraps the providers, and
 * every get call returns a fresh repository.
 */
package com.dorbetia.sawa.account.data;

import com.dorbetia.pk.arab.manager.AccountManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AccountRepository_Factory implements Factory<AccountRepository> {
  public final Provider<AccountRemoteDataSource> remoteDataSourceProvider;

  public final Provider<AccountManager> accountManagerProvider;

  public AccountRepository_Factory(Provider<AccountRemoteDataSource> remoteDataSourceProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public AccountRepository get() {
    return newInstance(remoteDataSourceProvider.get(), accountManagerProvider.get());
  }

  public static AccountRepository_Factory create(
      Provider<AccountRemoteDataSource> remoteDataSourceProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new AccountRepository_Factory(remoteDataSourceProvider, accountManagerProvider);
  }

  /**
   * Static path that bypasses the providers when both dependencies are already built.
   */
  public static AccountRepository newInstance(AccountRemoteDataSource remoteDataSource,
      AccountManager accountManager) {
    return new AccountRepository(remoteDataSource, accountManager);
  }
}
