/*
 * Dagger members injector that sets AudioLiveActivity's contactRepository field. injectMembers
 * takes one value from the provider on each call and hands it to the static setter, which
 * generated code can also call directly.
 */
package com.dorbetia.pk.arab.ui.audio2;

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
public final class AudioLiveActivity_MembersInjector implements MembersInjector<AudioLiveActivity> {
  public final Provider<ContactRepository> contactRepositoryProvider;

  public AudioLiveActivity_MembersInjector(
      Provider<ContactRepository> contactRepositoryProvider) {
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  public static MembersInjector<AudioLiveActivity> create(
      Provider<ContactRepository> contactRepositoryProvider) {
    return new AudioLiveActivity_MembersInjector(contactRepositoryProvider);
  }

  @Override
  public void injectMembers(AudioLiveActivity instance) {
    // The provider is queried each time an activity instance is injected.
    injectContactRepository(instance, contactRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.dorbetia.pk.arab.ui.audio2.AudioLiveActivity.contactRepository")
  public static void injectContactRepository(AudioLiveActivity instance,
      ContactRepository contactRepository) {
    // Direct field assignment, so contactRepository must not be private in AudioLiveActivity.
    instance.contactRepository = contactRepository;
  }
}
