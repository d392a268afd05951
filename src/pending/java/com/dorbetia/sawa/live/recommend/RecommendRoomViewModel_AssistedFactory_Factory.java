/*
 * Dagger factory for RecommendRoomViewModel_AssistedFactory. It stores three providers and, on
 * each get, passes them unresolved to a new assisted factory. As a result, the room repository,
 * account manager and config repository are not touched until a view model is created. The static
 * create and newInstance expose the same construction without an instance of this class.
 */
package com.dorbetia.sawa.live.recommend;

import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.room.RoomDIRepository;
import com.dorbetia.sawa.config.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class RecommendRoomViewModel_AssistedFactory_Factory implements Factory<RecommendRoomViewModel_AssistedFactory> {
  public final Provider<RoomDIRepository> repositoryProvider;

  public final Provider<AccountManager> accountManagerProvider;

  public final Provider<ConfigRepository> configRepositoryProvider;

  public RecommendRoomViewModel_AssistedFactory_Factory(
      Provider<RoomDIRepository> repositoryProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public RecommendRoomViewModel_AssistedFactory get() {
    // Each call yields a new assisted factory that shares the stored providers.
    return newInstance(repositoryProvider, accountManagerProvider, configRepositoryProvider);
  }

  public static RecommendRoomViewModel_AssistedFactory_Factory create(
      Provider<RoomDIRepository> repositoryProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    // Wraps the providers in the order room repository, account manager, config repository, which
    // is the order get later forwards them in.
    return new RecommendRoomViewModel_AssistedFactory_Factory(repositoryProvider, accountManagerProvider, configRepositoryProvider);
  }

  public static RecommendRoomViewModel_AssistedFactory newInstance(
      Provider<RoomDIRepository> repositoryProvider, Provider<AccountManager> accountManagerProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    // Passes providers rather than values, so any failure in resolving a dependency surfaces only
    // when create runs on the assisted factory.
    return new RecommendRoomViewModel_AssistedFactory(repositoryProvider, accountManagerProvider, configRepositoryProvider);
  }
}
