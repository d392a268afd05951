package com.dorbetia.sawa.live.friends.submit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Registers FriendsBroadcastViewModel in Hilt's ViewModel map. The string key must equal the one
 * returned by KeyModule.
 */
@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class FriendsBroadcastViewModel_HiltModules$BindsModule {
  @Binds
  @IntoMap
  @StringKey("com.dorbetia.sawa.live.friends.submit.FriendsBroadcastViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(FriendsBroadcastViewModel vm);
}
