package com.dorbetia.sawa.account;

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
public abstract class AccountPasswordViewModel_HiltModules$BindsModule {
  /**
   * The string key must equal the one KeyModule adds to the key set, or the view model cannot be
   * found by name.
   */
  @Binds
  @IntoMap
  @StringKey("com.dorbetia.sawa.account.AccountPasswordViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(AccountPasswordViewModel vm);
}
