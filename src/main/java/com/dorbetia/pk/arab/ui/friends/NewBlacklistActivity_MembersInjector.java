/*
 * Fills NewBlacklistActivity's repository field. injectMembers takes a ContactRepository from the
 * stored provider and hands it to the static injectRepository, which assigns it directly. Because
 * of that direct assignment, the field cannot be private.
 */
package com.dorbetia.pk.arab.ui.friends;

import com.dorbetia.sawa.contact.ContactRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class NewBlacklistActivity_MembersInjector implements MembersInjector<NewBlacklistActivity> {
  public final Provider<ContactRepository> repositoryProvider;

  public NewBlacklistActivity_MembersInjector(Provider<ContactRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<NewBlacklistActivity> create(
      Provider<ContactRepository> repositoryProvider) {
    return new NewBlacklistActivity_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(NewBlacklistActivity instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * This static form sets the field from a repository the caller already holds, with no provider;
   * injectMembers does a fresh lookup on every call.
   */
  @InjectedFieldSignature("com.dorbetia.pk.arab.ui.friends.NewBlacklistActivity.repository")
  public static void injectRepository(NewBlacklistActivity instance,
      ContactRepository repository) {
    instance.repository = repository;
  }
}
