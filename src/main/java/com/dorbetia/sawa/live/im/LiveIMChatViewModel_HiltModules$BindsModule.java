package com.dorbetia.sawa.live.im;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class LiveIMChatViewModel_HiltModules$BindsModule {
  /**
   * Keyed by the fully qualified class name; this string must change together with the KeyModule
   * string if the class moves.
   */
  @Binds
  @IntoMap
  @StringKey("com.dorbetia.sawa.live.im.LiveIMChatViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(LiveIMChatViewModel vm);
}
