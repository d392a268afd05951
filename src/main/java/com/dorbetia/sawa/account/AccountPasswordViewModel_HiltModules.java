/*
 * Registers AccountPasswordViewModel with Hilt's view model factory in two parts: BindsModule puts
 * the view model into a map keyed by its class name inside ViewModelComponent, and KeyModule adds
 * that same name to a key set inside ActivityRetainedComponent. The factory checks the key set
 * first and then builds the view model from the map entry under that name.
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

public final class AccountPasswordViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dorbetia.sawa.account.AccountPasswordViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AccountPasswordViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      // This must match the @StringKey in BindsModule exactly, or the set names a view model the
      // map cannot supply.
      return "com.dorbetia.sawa.account.AccountPasswordViewModel";
    }
  }
}
