package com.dorbetia.sawa.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Registers ProfileViewModel in Hilt's view-model map under its class name. This key must equal
 * KeyModule's string.
 */
@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class ProfileViewModel_HiltModules$BindsModule {
  @Binds
  @IntoMap
  @StringKey("com.dorbetia.sawa.profile.ProfileViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(ProfileViewModel vm);
}
