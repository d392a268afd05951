package com.dorbetia.sawa.account;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class AccountPasswordViewModel_HiltModules$KeyModule {
  /**
   * Adds the class name to the key set; it must match the map key in BindsModule exactly.
   */
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {

    return "com.dorbetia.sawa.account.AccountPasswordViewModel";
  }
}
