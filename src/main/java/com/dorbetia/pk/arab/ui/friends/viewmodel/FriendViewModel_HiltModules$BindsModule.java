package com.dorbetia.pk.arab.ui.friends.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * The Dagger Module that provides bindings used by Hilt to create the map of
 * {@link androidx.lifecycle.ViewModel}s.
 */
@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class FriendViewModel_HiltModules$BindsModule {
  /**
   * The key must be identical to the KeyModule string; Hilt looks up FriendViewModel by this name.
   */
  @Binds
  @IntoMap
  @StringKey("com.dorbetia.pk.arab.ui.friends.viewmodel.FriendViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(FriendViewModel vm);
}
