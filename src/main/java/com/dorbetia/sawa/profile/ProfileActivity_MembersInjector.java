/*
 * Sets the contactRepository field of a ProfileActivity: injectMembers pulls one ContactRepository
 * from the provider and passes it to the static injectContactRepository, which writes the field
 * directly.
 */
package com.dorbetia.sawa.profile;

import com.dorbetia.sawa.contact.ContactRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  public final Provider<ContactRepository> contactRepositoryProvider;

  public ProfileActivity_MembersInjector(
      Provider<ContactRepository> contactRepositoryProvider) {
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  public static MembersInjector<ProfileActivity> create(
      Provider<ContactRepository> contactRepositoryProvider) {
    return new ProfileActivity_MembersInjector(contactRepositoryProvider);
  }

  /**
   * The provider is queried on every call and not when the injector is built, so the repository
   * the activity gets depends on what the provider returns at injection time.
   */
  @Override
  public void injectMembers(ProfileActivity instance) {
    injectContactRepository(instance, contactRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.dorbetia.sawa.profile.ProfileActivity.contactRepository")
  public static void injectContactRepository(ProfileActivity instance,
      ContactRepository contactRepository) {
    instance.contactRepository = contactRepository;
  }
}
