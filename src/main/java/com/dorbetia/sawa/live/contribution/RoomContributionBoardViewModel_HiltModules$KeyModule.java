package com.dorbetia.sawa.live.contribution;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class RoomContributionBoardViewModel_HiltModules$KeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    // Must match the BindsModule map key for RoomContributionBoardViewModel exactly.
    return "com.dorbetia.sawa.live.contribution.RoomContributionBoardViewModel";
  }
}
