/*
 * Registers LiveIMChatViewModel with Hilt: BindsModule binds it into ViewModelComponent's
 * ViewModel map, and KeyModule adds its key to the key set in ActivityRetainedComponent.
 */
package com.dorbetia.sawa.live.im;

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

public final class LiveIMChatViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * HiltViewModelFactory looks this entry up by the class's qualified name.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorbetia.sawa.live.im.LiveIMChatViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LiveIMChatViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the BindsModule key exactly, or Hilt cannot create the ViewModel.
      return "com.dorbetia.sawa.live.im.LiveIMChatViewModel";
    }
  }
}
