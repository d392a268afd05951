package com.dorbetia.pk.arab.ui.audio2.panel;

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
public abstract class PersonPanelViewModel_HiltModules$BindsModule {
  @Binds
  @IntoMap
  @StringKey("com.dorbetia.pk.arab.ui.audio2.panel.PersonPanelViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(PersonPanelViewModel vm);
}
