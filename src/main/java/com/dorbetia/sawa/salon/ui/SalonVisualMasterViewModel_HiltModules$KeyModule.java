package com.dorbetia.sawa.salon.ui;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class SalonVisualMasterViewModel_HiltModules$KeyModule {
  /**
   * Publishes this ViewModel's name to the key set; it must match the map key in BindsModule
   * exactly.
   */
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.dorbetia.sawa.salon.ui.SalonVisualMasterViewModel";
  }
}
