package com.dorbetia.sawa.live.recommend;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Module that declares the binding key for RecommendRoomViewModel.
 */
@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class RecommendRoomViewModel_HiltModules$KeyModule {
  /**
   * Lives in the activity-retained component so the key is registered before view models are
   * requested.
   */
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.dorbetia.sawa.live.recommend.RecommendRoomViewModel";
  }
}
