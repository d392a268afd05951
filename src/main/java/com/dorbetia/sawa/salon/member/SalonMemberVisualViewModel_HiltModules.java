/*
 * Registers SalonMemberVisualViewModel with Hilt's view model lookup. BindsModule puts the
 * instance into the ViewModel map under the class's full name, and KeyModule adds the same name to
 * the key set.
 */
package com.dorbetia.sawa.salon.member;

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

public final class SalonMemberVisualViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * This key string must match the one returned by provide(), or the view model is not found
     * under that name.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorbetia.sawa.salon.member.SalonMemberVisualViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SalonMemberVisualViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dorbetia.sawa.salon.member.SalonMemberVisualViewModel";
    }
  }
}
