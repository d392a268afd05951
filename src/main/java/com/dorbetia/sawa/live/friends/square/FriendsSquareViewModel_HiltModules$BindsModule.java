package com.dorbetia.sawa.live.friends.square;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Registers FriendsSquareViewModel in Hilt's ViewModel map. The string key must equal the one
 * returned by KeyModule.
 */
@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class FriendsSquareViewModel_HiltModules$BindsModule {
  @Binds
  @IntoMap
  @StringKey("com.dorbetia.sawa.live.friends.square.FriendsSquareViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(FriendsSquareViewModel vm);
}
