package com.dorbetia.sawa.salon.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class SalonVisualMasterViewModel_HiltModules$BindsModule {
  /**
   * The string key must equal the one KeyModule adds to the key set, or this ViewModel cannot be
   * looked up.
   */
  @Binds
  @IntoMap
  @StringKey("com.dorbetia.sawa.salon.ui.SalonVisualMasterViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(SalonVisualMasterViewModel vm);
}
