package com.dorbetia.sawa.giftwall.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GiftMedalViewModel_HiltModules {
  /**
   * Binds {@link GiftMedalViewModel} into the hilt view model map under its class name key.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * This StringKey must match the string the KeyModule adds to the key set. If they differ, the
     * two entries no longer name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorbetia.sawa.giftwall.viewmodel.GiftMedalViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GiftMedalViewModel giftMedalViewModel);
  }

  /**
   * Adds the {@link GiftMedalViewModel} key to the hilt view model key set.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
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
}
