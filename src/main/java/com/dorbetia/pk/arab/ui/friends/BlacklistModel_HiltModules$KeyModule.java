package com.dorbetia.pk.arab.ui.friends;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * The Dagger Module that provides keys used by Hilt for the
 * {@link androidx.lifecycle.ViewModel} map.
 */
@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class BlacklistModel_HiltModules$KeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    // Must match the StringKey in the BindsModule exactly, or the model is left out of Hilt's
    // lookup.
    return "com.dorbetia.pk.arab.ui.friends.BlacklistModel";
  }
}
