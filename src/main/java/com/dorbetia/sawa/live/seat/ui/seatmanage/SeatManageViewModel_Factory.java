/*
 * Dagger factory that builds a SeatManageViewModel around a SeatManageRepository taken from the
 * stored provider. Whether that repository is shared or new depends on how the provider is bound;
 * the factory itself keeps no repository.
 */
package com.dorbetia.sawa.live.seat.ui.seatmanage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SeatManageViewModel_Factory implements Factory<SeatManageViewModel> {
  public final Provider<SeatManageRepository> repositoryProvider;

  public SeatManageViewModel_Factory(Provider<SeatManageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SeatManageViewModel get() {
    // Resolves the repository on every call, so each get yields a separate view model.
    return newInstance(repositoryProvider.get());
  }

  public static SeatManageViewModel_Factory create(
      Provider<SeatManageRepository> repositoryProvider) {
    return new SeatManageViewModel_Factory(repositoryProvider);
  }

  public static SeatManageViewModel newInstance(SeatManageRepository repository) {
    return new SeatManageViewModel(repository);
  }
}
