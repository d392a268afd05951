/*
 * Hooks ReactiveViewModel into Hilt's ViewModel creation: the ViewModelComponent supplies
 * instances through the string-keyed map, and the ActivityRetainedComponent publishes the key that
 * marks the class as created by Hilt.
 */
package com.dorbetia.sawa.live.reactive;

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

public final class ReactiveViewModel_HiltModules {
  /**
   * Module that binds the @HiltViewModel class to the @ViewModel multibinding map.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dorbetia.sawa.live.reactive.ReactiveViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ReactiveViewModel vm);
  }

  /**
   * Module that declares the binding key for ReactiveViewModel.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey above; HiltViewModelFactory reads this set to decide whether
      // Hilt builds the class.
      return "com.dorbetia.sawa.live.reactive.ReactiveViewModel";
    }
  }
}
