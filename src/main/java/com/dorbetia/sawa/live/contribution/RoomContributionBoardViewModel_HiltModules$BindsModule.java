package com.dorbetia.sawa.live.contribution;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class RoomContributionBoardViewModel_HiltModules$BindsModule {
  /**
   * Keyed by the fully qualified class name. The key must change together with the KeyModule
   * string if the class is renamed.
   */
  @Binds
  @IntoMap
  @StringKey("com.dorbetia.sawa.live.contribution.RoomContributionBoardViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(RoomContributionBoardViewModel vm);
}
