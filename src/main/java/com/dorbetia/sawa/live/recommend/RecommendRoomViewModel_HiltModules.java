/*
 * Hooks RecommendRoomViewModel into Hilt's ViewModel creation: ViewModelComponent provides
 * instances from the string-keyed map, while ActivityRetainedComponent exposes the key that tells
 * the factory this class is created by Hilt.
 */
package com.dorbetia.sawa.live.recommend;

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

public final class RecommendRoomViewModel_HiltModules {
  /**
   * Module that binds the @HiltViewModel class to the @ViewModel multibinding map.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dorbetia.sawa.live.recommend.RecommendRoomViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RecommendRoomViewModel vm);
  }

  /**
   * Module that declares the binding key for RecommendRoomViewModel.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the @StringKey above exactly; HiltViewModelFactory checks this set before
      // looking in the map.
      return "com.dorbetia.sawa.live.recommend.RecommendRoomViewModel";
    }
  }
}
