package com.dorbetia.sawa.delete;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccountDeleteViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The key must equal the view model's fully qualified class name and the KeyModule string, or
     * the map lookup misses.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dorbetia.sawa.delete.AccountDeleteViewModel")
    public abstract ViewModel binds(AccountDeleteViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dorbetia.sawa.delete.AccountDeleteViewModel";
    }
  }
}
