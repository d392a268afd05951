/*
 * Registers GameListViewModel with Hilt: BindsModule binds it into the ViewModel map of
 * ViewModelComponent, and KeyModule adds the matching key to ActivityRetainedComponent's key set.
 */
package com.dorbetia.sawa.live.game;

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

public final class GameListViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * HiltViewModelFactory finds this entry by the class's qualified name.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorbetia.sawa.live.game.GameListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GameListViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to match the BindsModule key exactly, or the lookup misses.
      return "com.dorbetia.sawa.live.game.GameListViewModel";
    }
  }
}
