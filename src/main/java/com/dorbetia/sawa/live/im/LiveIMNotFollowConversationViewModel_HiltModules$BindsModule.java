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
public abstract class LiveIMNotFollowConversationViewModel_HiltModules$BindsModule {
  /**
   * Keyed by the fully qualified class name. Renaming or moving the class needs this string and
   * the KeyModule string updated together.
   */
  @Binds
  @IntoMap
  @StringKey("com.dorbetia.sawa.live.im.LiveIMNotFollowConversationViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(LiveIMNotFollowConversationViewModel vm);
}
