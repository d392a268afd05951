package com.dorbetia.sawa.live.friends.submit;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Adds the ViewModel's class name to Hilt's key set. It must match BindsModule's map key exactly.
 */
@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class FriendsBroadcastViewModel_HiltModules$KeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.dorbetia.sawa.live.friends.submit.FriendsBroadcastViewModel";
  }
}
