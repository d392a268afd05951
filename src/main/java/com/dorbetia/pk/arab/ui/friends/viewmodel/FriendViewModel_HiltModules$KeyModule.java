package com.dorbetia.pk.arab.ui.friends.viewmodel;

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
public final class FriendViewModel_HiltModules$KeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    // Must equal the StringKey in the BindsModule, otherwise Hilt omits FriendViewModel from its
    // lookup.
    return "com.dorbetia.pk.arab.ui.friends.viewmodel.FriendViewModel";
  }
}
