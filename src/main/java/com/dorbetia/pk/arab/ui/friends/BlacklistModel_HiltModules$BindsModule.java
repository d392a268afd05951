package com.dorbetia.pk.arab.ui.friends;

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
public abstract class BlacklistModel_HiltModules$BindsModule {
  /**
   * The string key must equal the one returned by the KeyModule; Hilt finds this view model by
   * that name.
   */
  @Binds
  @IntoMap
  @StringKey("com.dorbetia.pk.arab.ui.friends.BlacklistModel")
  @HiltViewModelMap
  public abstract ViewModel binds(BlacklistModel vm);
}
