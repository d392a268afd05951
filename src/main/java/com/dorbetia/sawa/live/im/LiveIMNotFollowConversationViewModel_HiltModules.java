/*
 * Registers LiveIMNotFollowConversationViewModel with Hilt: BindsModule binds it into the
 * ViewModel map of ViewModelComponent, and KeyModule adds its key to the key set in
 * ActivityRetainedComponent.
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

public final class LiveIMNotFollowConversationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * HiltViewModelFactory resolves this ViewModel through the map by its fully qualified class
     * name.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorbetia.sawa.live.im.LiveIMNotFollowConversationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LiveIMNotFollowConversationViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the BindsModule key, or the factory cannot build the ViewModel.
      return "com.dorbetia.sawa.live.im.LiveIMNotFollowConversationViewModel";
    }
  }
}
