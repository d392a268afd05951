package com.dorbetia.sawa.giftwall.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Binds {@link GiftMedalViewModel} into the hilt view model map under its class name key.
 */
@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class GiftMedalViewModel_HiltModules$BindsModule {
  /**
   * This StringKey must match the string the KeyModule adds to the key set. If they differ, the
   * two entries no longer name the same view model.
   */
  @Binds
  @IntoMap
  @StringKey("com.dorbetia.sawa.giftwall.viewmodel.GiftMedalViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(GiftMedalViewModel giftMedalViewModel);
}
