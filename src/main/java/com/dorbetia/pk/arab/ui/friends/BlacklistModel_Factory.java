/*
 * Builds BlacklistModel objects: get pulls a ContactRepository from the held provider and passes
 * it to newInstance, which calls the constructor, while create only wraps a provider.
 */
package com.dorbetia.pk.arab.ui.friends;

import com.dorbetia.sawa.contact.ContactRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BlacklistModel_Factory implements Factory<BlacklistModel> {
  public final Provider<ContactRepository> repositoryProvider;

  public BlacklistModel_Factory(Provider<ContactRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BlacklistModel get() {
    // Each call to get looks up the repository again, so whether models share one repository
    // depends on how the provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static BlacklistModel_Factory create(Provider<ContactRepository> repositoryProvider) {
    return new BlacklistModel_Factory(repositoryProvider);
  }

  public static BlacklistModel newInstance(ContactRepository repository) {
    return new BlacklistModel(repository);
  }
}
