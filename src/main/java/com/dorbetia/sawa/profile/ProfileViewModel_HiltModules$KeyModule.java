package com.dorbetia.sawa.profile;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Adds the view-model key to the activity-retained key set.
 */
@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class ProfileViewModel_HiltModules$KeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    // Must match BindsModule's StringKey exactly, including the package, whenever the class is
    // renamed or moved.
    return "com.dorbetia.sawa.profile.ProfileViewModel";
  }
}
