package com.dorbetia.pk.arab.ui.mine;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * It adds MineViewModel's class name to the key set so Hilt's ViewModel factory treats it as
 * injectable.
 */
@Module
@InstallIn(ActivityRetainedComponent.class)
public final class MineViewModel_HiltModules$KeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.dorbetia.pk.arab.ui.mine.MineViewModel";
  }
}
