/*
 * Dagger factory for LiveIMChatViewModel that holds providers for the account manager, contact
 * repository and union repository. Each get call asks each provider for one value, in that order,
 * and passes the three values to the constructor. Whether those values are shared or new on each
 * call depends on how the providers are scoped. The static newInstance builds the view model from
 * values that are already resolved.
 */
package com.dorbetia.sawa.live.im;

import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.sawa.contact.ContactRepository;
import com.dorbetia.sawa.union.UnionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LiveIMChatViewModel_Factory implements Factory<LiveIMChatViewModel> {
  public final Provider<AccountManager> accountManagerProvider;

  public final Provider<ContactRepository> contactRepositoryProvider;

  public final Provider<UnionRepository> unionRepositoryProvider;

  /**
   * The constructor only stores the providers and calls none of them, so no dependency is resolved
   * until get runs.
   */
  public LiveIMChatViewModel_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<UnionRepository> unionRepositoryProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.unionRepositoryProvider = unionRepositoryProvider;
  }

  @Override
  public LiveIMChatViewModel get() {
    return newInstance(accountManagerProvider.get(), contactRepositoryProvider.get(), unionRepositoryProvider.get());
  }

  /**
   * Unlike the factories that take no arguments, each create call returns a new factory, because
   * it has to hold the providers it is given.
   */
  public static LiveIMChatViewModel_Factory create(
      Provider<AccountManager> accountManagerProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<UnionRepository> unionRepositoryProvider) {
    return new LiveIMChatViewModel_Factory(accountManagerProvider, contactRepositoryProvider, unionRepositoryProvider);
  }

  public static LiveIMChatViewModel newInstance(AccountManager accountManager,
      ContactRepository contactRepository, UnionRepository unionRepository) {
    return new LiveIMChatViewModel(accountManager, contactRepository, unionRepository);
  }
}
