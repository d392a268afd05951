/*
 * Registers FriendsBroadcastViewModel with Hilt: BindsModule puts it into the ViewModelComponent's
 * ViewModel map, and KeyModule publishes the same key in the ActivityRetainedComponent's key set.
 */
package com.dorbetia.sawa.live.friends.submit;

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

public final class FriendsBroadcastViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dorbetia.sawa.live.friends.submit.FriendsBroadcastViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FriendsBroadcastViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey above, since the factory matches set and map by this name.
      return "com.dorbetia.sawa.live.friends.submit.FriendsBroadcastViewModel";
    }
  }
}
