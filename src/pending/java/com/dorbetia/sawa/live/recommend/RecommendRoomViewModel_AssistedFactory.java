/*
 * Builds RecommendRoomViewModel instances from three injected providers and a SavedStateHandle.
 * The constructor stores the room repository, account manager and config repository providers.
 * Each create call resolves all three and passes them, with the handle, to the view model
 * constructor.
 */
package com.dorbetia.sawa.live.recommend;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.room.RoomDIRepository;
import com.dorbetia.sawa.config.ConfigRepository;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class RecommendRoomViewModel_AssistedFactory implements ViewModelAssistedFactory<RecommendRoomViewModel> {
  public final Provider<RoomDIRepository> repository;

  public final Provider<AccountManager> accountManager;

  public final Provider<ConfigRepository> configRepository;

  @Inject
  public RecommendRoomViewModel_AssistedFactory(Provider<RoomDIRepository> repository,
      Provider<AccountManager> accountManager, Provider<ConfigRepository> configRepository) {
    this.repository = repository;
    this.accountManager = accountManager;
    this.configRepository = configRepository;
  }

  @NonNull
  @Override
  public RecommendRoomViewModel create(@NonNull SavedStateHandle handle) {
    // The providers are resolved on each create, so nothing is fetched when the assisted factory
    // itself is built. The order must match the RecommendRoomViewModel constructor.
    return new RecommendRoomViewModel(repository.get(), accountManager.get(), configRepository.get(), handle);
  }
}
