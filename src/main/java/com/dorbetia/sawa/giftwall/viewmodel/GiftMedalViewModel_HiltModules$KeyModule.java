package com.dorbetia.sawa.giftwall.viewmodel;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Adds the {@link GiftMedalViewModel} key to the hilt view model key set.
 */
@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class GiftMedalViewModel_HiltModules$KeyModule {
  /**
   * Must stay identical to the StringKey in BindsModule, which is the fully qualified class name.
   * Renaming the class means updating both.
   */
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.dorbetia.sawa.giftwall.viewmodel.GiftMedalViewModel";
  }
}
