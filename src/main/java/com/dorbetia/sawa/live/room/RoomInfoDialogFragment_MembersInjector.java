/*
 * Dagger members injector that sets RoomInfoDialogFragment's contactRepository field from a
 * provider. injectMembers resolves the provider on each call and delegates to the static
 * injectContactRepository, which assigns the field directly, so that field must stay non-private
 * and visible to this package.
 */
package com.dorbetia.sawa.live.room;

import com.dorbetia.sawa.contact.ContactRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class RoomInfoDialogFragment_MembersInjector implements MembersInjector<RoomInfoDialogFragment> {
  public final Provider<ContactRepository> contactRepositoryProvider;

  public RoomInfoDialogFragment_MembersInjector(
      Provider<ContactRepository> contactRepositoryProvider) {
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  public static MembersInjector<RoomInfoDialogFragment> create(
      Provider<ContactRepository> contactRepositoryProvider) {
    return new RoomInfoDialogFragment_MembersInjector(contactRepositoryProvider);
  }

  @Override
  public void injectMembers(RoomInfoDialogFragment instance) {
    // The provider is read at injection time, not at construction, so each injected fragment gets
    // whatever the binding supplies then.
    injectContactRepository(instance, contactRepositoryProvider.get());
  }

  /**
   * The annotation names the fully qualified field this method writes; renaming the field means
   * updating this string and the assignment together.
   */
  @InjectedFieldSignature("com.dorbetia.sawa.live.room.RoomInfoDialogFragment.contactRepository")
  public static void injectContactRepository(RoomInfoDialogFragment instance,
      ContactRepository contactRepository) {
    instance.contactRepository = contactRepository;
  }
}
