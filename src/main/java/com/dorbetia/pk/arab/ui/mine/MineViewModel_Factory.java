/*
 * Dagger factory that builds MineViewModel from a config repository and a contact repository. It
 * takes both through providers, so they are resolved only when an instance is requested.
 */
package com.dorbetia.pk.arab.ui.mine;

import com.dorbetia.sawa.config.ConfigRepository;
import com.dorbetia.sawa.contact.ContactRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MineViewModel_Factory implements Factory<MineViewModel> {
  public final Provider<ConfigRepository> configRepositoryProvider;

  public final Provider<ContactRepository> contactRepositoryProvider;

  public MineViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public MineViewModel get() {
    // Each call pulls values from both providers and constructs a new view model, so any reuse
    // depends on what the providers return.
    return newInstance(configRepositoryProvider.get(), contactRepositoryProvider.get());
  }

  public static MineViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider) {
    return new MineViewModel_Factory(configRepositoryProvider, contactRepositoryProvider);
  }

  /**
   * Static path that creates the view model from repositories that are already resolved; get
   * delegates to it.
   */
  public static MineViewModel newInstance(ConfigRepository configRepository,
      ContactRepository contactRepository) {
    return new MineViewModel(configRepository, contactRepository);
  }
}
