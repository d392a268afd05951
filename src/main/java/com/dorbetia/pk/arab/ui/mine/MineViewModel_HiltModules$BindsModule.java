package com.dorbetia.pk.arab.ui.mine;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * This entry's key string must match the one in KeyModule, because Hilt finds the ViewModel
 * binding by that class-name key.
 */
@Module
@InstallIn(ViewModelComponent.class)
public abstract class MineViewModel_HiltModules$BindsModule {
  @Binds
  @IntoMap
  @StringKey("com.dorbetia.pk.arab.ui.mine.MineViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(MineViewModel vm);
}
