/*
 * Builds a ContactRepository from an AccountManager and a ContactRemoteDataSource. get() resolves
 * both providers on every call and forwards them to newInstance, so each call constructs a new
 * repository and this factory keeps none cached.
 */
package com.dorbetia.sawa.contact;

import com.dorbetia.pk.arab.manager.AccountManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContactRepository_Factory implements Factory<ContactRepository> {
  public final Provider<AccountManager> accountManagerProvider;

  public final Provider<ContactRemoteDataSource> remoteDataSourceProvider;

  // The parameter order matches newInstance and the repository constructor: the account manager
  // first, then the remote source.
  public ContactRepository_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<ContactRemoteDataSource> remoteDataSourceProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ContactRepository get() {
    return newInstance(accountManagerProvider.get(), remoteDataSourceProvider.get());
  }

  public static ContactRepository_Factory create(Provider<AccountManager> accountManagerProvider,
      Provider<ContactRemoteDataSource> remoteDataSourceProvider) {
    return new ContactRepository_Factory(accountManagerProvider, remoteDataSourceProvider);
  }

  public static ContactRepository newInstance(AccountManager accountManager,
      ContactRemoteDataSource remoteDataSource) {
    return new ContactRepository(accountManager, remoteDataSource);
  }
}
