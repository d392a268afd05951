/*
 * Supplies LiveIMChatViewModel_AssistedFactory objects to Dagger. It holds four providers and, on
 * each get, hands those same providers, still unresolved, to a new assisted factory. As a result,
 * no dependency is resolved until a view model is actually created. The static create builds this
 * factory from the providers, and newInstance is the single constructor call that get relies on.
 */
package com.dorbetia.sawa.live.im;

import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.sawa.contact.ContactRepository;
import com.dorbetia.sawa.im.SawaIMManager;
import com.dorbetia.sawa.union.UnionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class LiveIMChatViewModel_AssistedFactory_Factory implements Factory<LiveIMChatViewModel_AssistedFactory> {
  public final Provider<SawaIMManager> imManagerProvider;

  public final Provider<AccountManager> accountManagerProvider;

  public final Provider<ContactRepository> contactRepositoryProvider;

  public final Provider<UnionRepository> unionRepositoryProvider;

  public LiveIMChatViewModel_AssistedFactory_Factory(
      Provider<SawaIMManager> imManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<UnionRepository> unionRepositoryProvider) {
    this.imManagerProvider = imManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.unionRepositoryProvider = unionRepositoryProvider;
  }

  @Override
  public LiveIMChatViewModel_AssistedFactory get() {
    // Each call returns a new assisted factory; the providers themselves are passed through, not
    // values taken from them.
    return newInstance(imManagerProvider, accountManagerProvider, contactRepositoryProvider, unionRepositoryProvider);
  }

  public static LiveIMChatViewModel_AssistedFactory_Factory create(
      Provider<SawaIMManager> imManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<UnionRepository> unionRepositoryProvider) {
    // Wraps the four providers without resolving any of them. The parameter order matches the
    // fields and newInstance, so swapping two providers of different types fails to compile, not
    // at run time.
    return new LiveIMChatViewModel_AssistedFactory_Factory(imManagerProvider, accountManagerProvider, contactRepositoryProvider, unionRepositoryProvider);
  }

  public static LiveIMChatViewModel_AssistedFactory newInstance(
      Provider<SawaIMManager> imManagerProvider, Provider<AccountManager> accountManagerProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<UnionRepository> unionRepositoryProvider) {
    // The same path get uses, callable directly to build an assisted factory from providers
    // without holding this wrapper.
    return new LiveIMChatViewModel_AssistedFactory(imManagerProvider, accountManagerProvider, contactRepositoryProvider, unionRepositoryProvider);
  }
}
