/*
 * Makes AccountViewModel injectable through Hilt's view model factory. BindsModule maps the class
 * name to the view model inside ViewModelComponent. KeyModule adds the same name to the key set
 * inside ActivityRetainedComponent, which the factory reads before it looks in the map.
 */
package com.dorbetia.sawa.account;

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

public final class AccountViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dorbetia.sawa.account.AccountViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AccountViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      // This has to match the @StringKey in BindsModule exactly, or the lookup fails.
      return "com.dorbetia.sawa.account.AccountViewModel";
    }
  }
}
