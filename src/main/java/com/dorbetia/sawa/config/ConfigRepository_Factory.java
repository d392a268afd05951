/*
 * Assembles a ConfigRepository from four dependencies: a remote and a local config data source, an
 * AccountManager and a CoroutineScope. get() pulls one value from each provider in constructor
 * order and passes them to newInstance. create() and newInstance() let callers build the factory,
 * or the repository itself, without going through get(), and no repository is cached between
 * calls.
 */
package com.dorbetia.sawa.config;

import com.dorbetia.pk.arab.manager.AccountManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConfigRepository_Factory implements Factory<ConfigRepository> {
  // Provider fields are read only in get(); none is null-checked here, so a null provider only
  // fails with a NullPointerException on the first get().
  public final Provider<ConfigRemoteDataSource> remoteDataSourceProvider;

  public final Provider<ConfigLocalDataSource> localDataSourceProvider;

  public final Provider<AccountManager> accountManagerProvider;

  public final Provider<CoroutineScope> appScopeProvider;

  public ConfigRepository_Factory(Provider<ConfigRemoteDataSource> remoteDataSourceProvider,
      Provider<ConfigLocalDataSource> localDataSourceProvider,
      Provider<AccountManager> accountManagerProvider, Provider<CoroutineScope> appScopeProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.appScopeProvider = appScopeProvider;
  }

  @Override
  public ConfigRepository get() {
    // Java evaluates arguments left to right, so the remote source's provider runs first, then the
    // local source, the account manager and the scope.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get(), accountManagerProvider.get(), appScopeProvider.get());
  }

  public static ConfigRepository_Factory create(
      Provider<ConfigRemoteDataSource> remoteDataSourceProvider,
      Provider<ConfigLocalDataSource> localDataSourceProvider,
      Provider<AccountManager> accountManagerProvider, Provider<CoroutineScope> appScopeProvider) {
    return new ConfigRepository_Factory(remoteDataSourceProvider, localDataSourceProvider, accountManagerProvider, appScopeProvider);
  }

  public static ConfigRepository newInstance(ConfigRemoteDataSource remoteDataSource,
      ConfigLocalDataSource localDataSource, AccountManager accountManager,
      CoroutineScope appScope) {
    return new ConfigRepository(remoteDataSource, localDataSource, accountManager, appScope);
  }
}
