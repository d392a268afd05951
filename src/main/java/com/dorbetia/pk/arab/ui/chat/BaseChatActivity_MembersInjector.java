/*
 * Injects the contactRepository field of a BaseChatActivity. injectMembers takes one value from
 * the provider per call and hands it to the static injectContactRepository, which assigns the
 * field directly. That direct write requires the field to be visible from this package and to keep
 * its name and type.
 */
package com.dorbetia.pk.arab.ui.chat;

import com.dorbetia.sawa.contact.ContactRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseChatActivity_MembersInjector implements MembersInjector<BaseChatActivity> {
  public final Provider<ContactRepository> contactRepositoryProvider;

  public BaseChatActivity_MembersInjector(
      Provider<ContactRepository> contactRepositoryProvider) {
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  public static MembersInjector<BaseChatActivity> create(
      Provider<ContactRepository> contactRepositoryProvider) {
    return new BaseChatActivity_MembersInjector(contactRepositoryProvider);
  }

  // Resolves the provider anew for each instance injected.
  @Override
  public void injectMembers(BaseChatActivity instance) {
    injectContactRepository(instance, contactRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.dorbetia.pk.arab.ui.chat.BaseChatActivity.contactRepository")
  public static void injectContactRepository(BaseChatActivity instance,
      ContactRepository contactRepository) {
    instance.contactRepository = contactRepository;
  }
}
