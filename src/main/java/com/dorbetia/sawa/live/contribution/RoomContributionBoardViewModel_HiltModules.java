package com.dorbetia.sawa.live.contribution;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RoomContributionBoardViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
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

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the BindsModule map key for RoomContributionBoardViewModel exactly.
      return "com.dorbetia.sawa.live.contribution.RoomContributionBoardViewModel";
    }
  }
}
