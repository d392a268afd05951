package com.dorbetia.pk.arab.ui.friends.viewmodel;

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

public final class FriendViewModel_HiltModules {
  /**
   * The Dagger Module that provides bindings used by Hilt to create the map of
   * {@link androidx.lifecycle.ViewModel}s.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The key must be identical to the KeyModule string; Hilt looks up FriendViewModel by this name.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorbetia.pk.arab.ui.friends.viewmodel.FriendViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FriendViewModel vm);
  }

  /**
   * The Dagger Module that provides keys used by Hilt for the
   * {@link androidx.lifecycle.ViewModel} map.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey in the BindsModule, otherwise Hilt omits FriendViewModel from its
      // lookup.
      return "com.dorbetia.pk.arab.ui.friends.viewmodel.FriendViewModel";
    }
  }
}
