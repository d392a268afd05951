package com.dorbetia.sawa.live.reactive;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Module that declares the binding key for ReactiveViewModel.
 */
@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class ReactiveViewModel_HiltModules$KeyModule {
  /**
   * Installed in the activity-retained component, so the key set exists before any view model
   * component is created.
   */
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.dorbetia.sawa.live.reactive.ReactiveViewModel";
  }
}
