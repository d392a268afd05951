/*
 * Builds ProfileViewModel instances for Dagger: get() takes a ContactRepository from the provider
 * and passes it to newInstance, which calls the constructor.
 */
package com.dorbetia.sawa.profile;

import com.dorbetia.sawa.contact.ContactRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  public final Provider<ContactRepository> contactRepositoryProvider;

  public ProfileViewModel_Factory(Provider<ContactRepository> contactRepositoryProvider) {
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public ProfileViewModel get() {
    return newInstance(contactRepositoryProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<ContactRepository> contactRepositoryProvider) {
    return new ProfileViewModel_Factory(contactRepositoryProvider);
  }

  public static ProfileViewModel newInstance(ContactRepository contactRepository) {
    return new ProfileViewModel(contactRepository);
  }
}
