package com.dorbetia.sawa.salon.member;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class SalonMemberVisualViewModel_HiltModules$BindsModule {
  /**
   * This string key must equal the name returned by KeyModule.provide(), or the view model cannot
   * be found in the map.
   */
  @Binds
  @IntoMap
  @StringKey("com.dorbetia.sawa.salon.member.SalonMemberVisualViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(SalonMemberVisualViewModel vm);
}
