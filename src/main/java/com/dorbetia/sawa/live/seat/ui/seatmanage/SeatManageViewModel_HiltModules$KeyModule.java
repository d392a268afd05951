package com.dorbetia.sawa.live.seat.ui.seatmanage;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Module that declares the binding key for SeatManageViewModel.
 */
@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class SeatManageViewModel_HiltModules$KeyModule {
  /**
   * Registered in the activity-retained component, so the key is known before any view model
   * component exists.
   */
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.dorbetia.sawa.live.seat.ui.seatmanage.SeatManageViewModel";
  }
}
