/*
 * Dagger members injector that fills RoomAdminSettingActivity's contactRepository field.
 * injectMembers pulls a ContactRepository from the held provider and passes it to the static
 * setter, which assigns the field directly.
 */
package com.dorbetia.pk.arab.ui.audio2.admin;

import com.dorbetia.sawa.contact.ContactRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomAdminSettingActivity_MembersInjector implements MembersInjector<RoomAdminSettingActivity> {
  public final Provider<ContactRepository> contactRepositoryProvider;

  public RoomAdminSettingActivity_MembersInjector(
      Provider<ContactRepository> contactRepositoryProvider) {
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  public static MembersInjector<RoomAdminSettingActivity> create(
      Provider<ContactRepository> contactRepositoryProvider) {
    return new RoomAdminSettingActivity_MembersInjector(contactRepositoryProvider);
  }

  @Override
  public void injectMembers(RoomAdminSettingActivity instance) {
    // Calls get() again on every injection, so whether activities share one repository depends on
    // how the provider is scoped.
    injectContactRepository(instance, contactRepositoryProvider.get());
  }

  // Static, so generated code can set the field without creating an injector. The annotation
  // records exactly which field this writes.
  @InjectedFieldSignature("com.dorbetia.pk.arab.ui.audio2.admin.RoomAdminSettingActivity.contactRepository")
  public static void injectContactRepository(RoomAdminSettingActivity instance,
      ContactRepository contactRepository) {
    instance.contactRepository = contactRepository;
  }
}
