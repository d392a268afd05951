/*
 * Dagger factory that produces LiveIMNotFollowConversationViewModel_AssistedFactory objects. It
 * stores an IM manager provider and a contact repository provider, and passes both unresolved into
 * each new assisted factory. The static create builds this factory, and newInstance is the
 * constructor call that get uses.
 */
package com.dorbetia.sawa.live.im;

import com.dorbetia.sawa.contact.ContactRepository;
import com.dorbetia.sawa.im.SawaIMManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class LiveIMNotFollowConversationViewModel_AssistedFactory_Factory implements Factory<LiveIMNotFollowConversationViewModel_AssistedFactory> {
  public final Provider<SawaIMManager> imManagerProvider;

  public final Provider<ContactRepository> contactRepositoryProvider;

  public LiveIMNotFollowConversationViewModel_AssistedFactory_Factory(
      Provider<SawaIMManager> imManagerProvider,
      Provider<ContactRepository> contactRepositoryProvider) {
    this.imManagerProvider = imManagerProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public LiveIMNotFollowConversationViewModel_AssistedFactory get() {
    // A new assisted factory is returned per call; all of them share the two stored providers.
    return newInstance(imManagerProvider, contactRepositoryProvider);
  }

  public static LiveIMNotFollowConversationViewModel_AssistedFactory_Factory create(
      Provider<SawaIMManager> imManagerProvider,
      Provider<ContactRepository> contactRepositoryProvider) {
    // Only wraps the providers; nothing is resolved until a view model is created.
    return new LiveIMNotFollowConversationViewModel_AssistedFactory_Factory(imManagerProvider, contactRepositoryProvider);
  }

  public static LiveIMNotFollowConversationViewModel_AssistedFactory newInstance(
      Provider<SawaIMManager> imManagerProvider,
      Provider<ContactRepository> contactRepositoryProvider) {
    // The argument order, IM manager then contact repository, matches the assisted factory
    // constructor.
    return new LiveIMNotFollowConversationViewModel_AssistedFactory(imManagerProvider, contactRepositoryProvider);
  }
}
