package com.dorbetia.sawa.salon.member;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class SalonMemberVisualViewModel_HiltModules$KeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    // Must stay identical to the @StringKey in BindsModule. It adds this view model to the key
    // set.
    return "com.dorbetia.sawa.salon.member.SalonMemberVisualViewModel";
  }
}
