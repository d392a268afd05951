/*
 * Creates FriendViewModel objects: get asks the held provider for a ContactRepository and passes
 * it through newInstance to the view model's constructor, while create only wraps a provider.
 */
package com.dorbetia.pk.arab.ui.friends.viewmodel;

import com.dorbetia.sawa.contact.ContactRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FriendViewModel_Factory implements Factory<FriendViewModel> {
  public final Provider<ContactRepository> repositoryProvider;

  public FriendViewModel_Factory(Provider<ContactRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FriendViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static FriendViewModel_Factory create(Provider<ContactRepository> repositoryProvider) {
    return new FriendViewModel_Factory(repositoryProvider);
  }

  /**
   * Callers that already hold a repository can build the view model directly with this, bypassing
   * the provider.
   */
  public static FriendViewModel newInstance(ContactRepository repository) {
    return new FriendViewModel(repository);
  }
}
