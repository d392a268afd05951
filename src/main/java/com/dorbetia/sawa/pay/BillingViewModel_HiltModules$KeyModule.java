/*
 * Adds BillingViewModel's class-name key to the key set in the activity-retained component. The
 * string must match the map key in the binds module exactly.
 */
package com.dorbetia.sawa.pay;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class BillingViewModel_HiltModules$KeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.dorbetia.sawa.pay.BillingViewModel";
  }
}
