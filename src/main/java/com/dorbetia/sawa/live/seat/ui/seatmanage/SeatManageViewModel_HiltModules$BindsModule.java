package com.dorbetia.sawa.live.seat.ui.seatmanage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Module that binds the @HiltViewModel class to the @ViewModel multibinding map.
 */
@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class SeatManageViewModel_HiltModules$BindsModule {
  @Binds
  @IntoMap
  @StringKey("com.dorbetia.sawa.live.seat.ui.seatmanage.SeatManageViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(SeatManageViewModel vm);
}
