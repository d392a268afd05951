package com.dorbetia.sawa.live.reactive;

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
public abstract class ReactiveViewModel_HiltModules$BindsModule {
  /**
   * This key must equal the string in the key module exactly, or lookup of ReactiveViewModel by
   * class name fails.
   */
  @Binds
  @IntoMap
  @StringKey("com.dorbetia.sawa.live.reactive.ReactiveViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(ReactiveViewModel vm);
}
