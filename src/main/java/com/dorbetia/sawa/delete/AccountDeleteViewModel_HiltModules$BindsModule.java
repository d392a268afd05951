package com.dorbetia.sawa.delete;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class AccountDeleteViewModel_HiltModules$BindsModule {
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
