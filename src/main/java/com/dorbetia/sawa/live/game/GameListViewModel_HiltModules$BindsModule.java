package com.dorbetia.sawa.live.game;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class GameListViewModel_HiltModules$BindsModule {
  /**
   * The key is the class's fully qualified name. Renaming or moving the class requires changing
   * this string and the KeyModule string together.
   */
  @Binds
  @IntoMap
  @StringKey("com.dorbetia.sawa.live.game.GameListViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(GameListViewModel vm);
}
