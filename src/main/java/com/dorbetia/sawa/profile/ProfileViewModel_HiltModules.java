/*
 * Registers ProfileViewModel with Hilt's view-model lookup. BindsModule puts it into each
 * ViewModelComponent's ViewModel map. KeyModule adds the matching key to the key set in the
 * ActivityRetainedComponent. Both use the class's fully qualified name.
 */
package com.dorbetia.sawa.profile;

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

public final class ProfileViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the injected ProfileViewModel into the map under its class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorbetia.sawa.profile.ProfileViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ProfileViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Hilt's factory checks this set to decide whether a requested view model is provided by Hilt.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay equal to the StringKey above.
      return "com.dorbetia.sawa.profile.ProfileViewModel";
    }
  }
}
