/*
 * Dagger factory for LiveIMNotFollowConversationViewModel that holds providers for the
 * SawaIMManager and the contact repository. Each get call resolves the manager first, then the
 * repository, and passes both to the constructor. The static newInstance builds the view model
 * from values that are already resolved.
 */
package com.dorbetia.sawa.live.im;

import com.dorbetia.sawa.contact.ContactRepository;
import com.dorbetia.sawa.im.SawaIMManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LiveIMNotFollowConversationViewModel_Factory implements Factory<LiveIMNotFollowConversationViewModel> {
  public final Provider<SawaIMManager> imManagerProvider;

  public final Provider<ContactRepository> contactRepositoryProvider;

  /**
   * The providers are only stored here and nothing is resolved until get runs, so building the
   * factory has no side effects on its dependencies.
   */
  public LiveIMNotFollowConversationViewModel_Factory(Provider<SawaIMManager> imManagerProvider,
      Provider<ContactRepository> contactRepositoryProvider) {
    this.imManagerProvider = imManagerProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public LiveIMNotFollowConversationViewModel get() {
    return newInstance(imManagerProvider.get(), contactRepositoryProvider.get());
  }

  public static LiveIMNotFollowConversationViewModel_Factory create(
      Provider<SawaIMManager> imManagerProvider,
      Provider<ContactRepository> contactRepositoryProvider) {
    // Each create call returns a new factory bound to the providers it is given.
    return new LiveIMNotFollowConversationViewModel_Factory(imManagerProvider, contactRepositoryProvider);
  }

  public static LiveIMNotFollowConversationViewModel newInstance(SawaIMManager imManager,
      ContactRepository contactRepository) {
    return new LiveIMNotFollowConversationViewModel(imManager, contactRepository);
  }
}
