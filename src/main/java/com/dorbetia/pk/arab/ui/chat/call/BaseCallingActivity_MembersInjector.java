/*
 * Dagger member injector for BaseCallingActivity. injectMembers takes a ContactRepository from the
 * provider given at construction and writes it to the activity's contactRepository field through
 * the static helper.
 */
package com.dorbetia.pk.arab.ui.chat.call;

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
public final class BaseCallingActivity_MembersInjector implements MembersInjector<BaseCallingActivity> {
  public final Provider<ContactRepository> contactRepositoryProvider;

  public BaseCallingActivity_MembersInjector(
      Provider<ContactRepository> contactRepositoryProvider) {
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  public static MembersInjector<BaseCallingActivity> create(
      Provider<ContactRepository> contactRepositoryProvider) {
    return new BaseCallingActivity_MembersInjector(contactRepositoryProvider);
  }

  @Override
  public void injectMembers(BaseCallingActivity instance) {
    // The provider is queried on each injection, so injecting the same activity twice assigns the
    // field twice.
    injectContactRepository(instance, contactRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.dorbetia.pk.arab.ui.chat.call.BaseCallingActivity.contactRepository")
  public static void injectContactRepository(BaseCallingActivity instance,
      ContactRepository contactRepository) {
    instance.contactRepository = contactRepository;
  }
}
