package com.dorbetia.pk.arab.ui.friends;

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

public final class BlacklistModel_HiltModules {
  /**
   * The Dagger Module that provides bindings used by Hilt to create the map of
   * {@link androidx.lifecycle.ViewModel}s.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The string key must equal the one returned by the KeyModule; Hilt finds this view model by
     * that name.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorbetia.pk.arab.ui.friends.BlacklistModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BlacklistModel vm);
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
      // Must match the StringKey in the BindsModule exactly, or the model is left out of Hilt's
      // lookup.
      return "com.dorbetia.pk.arab.ui.friends.BlacklistModel";
    }
  }
}
