/*
 * Dagger member injector for IMChatActivity. injectMembers takes a ContactRepository from the held
 * provider and stores it in the activity's contactRepository field through the static helper. The
 * helper can also be called directly with a repository that was already obtained.
 */
package com.dorbetia.pk.arab.ui.chat;

import com.dorbetia.sawa.contact.ContactRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IMChatActivity_MembersInjector implements MembersInjector<IMChatActivity> {
  public final Provider<ContactRepository> contactRepositoryProvider;

  public IMChatActivity_MembersInjector(Provider<ContactRepository> contactRepositoryProvider) {
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  public static MembersInjector<IMChatActivity> create(
      Provider<ContactRepository> contactRepositoryProvider) {
    return new IMChatActivity_MembersInjector(contactRepositoryProvider);
  }

  @Override
  public void injectMembers(IMChatActivity instance) {
    // The provider is asked again on every injectMembers call. Whether that yields a shared
    // instance depends on how ContactRepository is bound.
    injectContactRepository(instance, contactRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.dorbetia.pk.arab.ui.chat.IMChatActivity.contactRepository")
  public static void injectContactRepository(IMChatActivity instance,
      ContactRepository contactRepository) {
    instance.contactRepository = contactRepository;
  }
}
