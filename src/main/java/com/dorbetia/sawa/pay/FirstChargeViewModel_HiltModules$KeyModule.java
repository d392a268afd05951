/*
 * Contributes FirstChargeViewModel's class-name key to the activity-retained component's key set.
 * The string must equal the map key used in the binds module.
 */
package com.dorbetia.sawa.pay;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class FirstChargeViewModel_HiltModules$KeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.dorbetia.sawa.pay.FirstChargeViewModel";
  }
}
