/*
 * Dagger factory for RecommendRoomViewModel, which needs a RoomDIRepository, an AccountManager and
 * a ConfigRepository. The three providers are stored at construction, either directly or through
 * the static create. get then resolves all three and hands them to newInstance, producing a fresh
 * view model on every call.
 */
package com.dorbetia.sawa.live.recommend;

import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.room.RoomDIRepository;
import com.dorbetia.sawa.config.ConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RecommendRoomViewModel_Factory implements Factory<RecommendRoomViewModel> {
  public final Provider<RoomDIRepository> repositoryProvider;

  public final Provider<AccountManager> accountManagerProvider;

  public final Provider<ConfigRepository> configRepositoryProvider;

  public RecommendRoomViewModel_Factory(Provider<RoomDIRepository> repositoryProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public RecommendRoomViewModel get() {
    // Argument order must match the view model constructor: repository, account manager, then
    // config repository; a constructor change means updating this call and newInstance together.
    return newInstance(repositoryProvider.get(), accountManagerProvider.get(), configRepositoryProvider.get());
  }

  public static RecommendRoomViewModel_Factory create(
      Provider<RoomDIRepository> repositoryProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new RecommendRoomViewModel_Factory(repositoryProvider, accountManagerProvider, configRepositoryProvider);
  }

  /**
   * Static path for building the view model from instances already in hand, without touching the
   * providers.
   */
  public static RecommendRoomViewModel newInstance(RoomDIRepository repository,
      AccountManager accountManager, ConfigRepository configRepository) {
    return new RecommendRoomViewModel(repository, accountManager, configRepository);
  }
}
