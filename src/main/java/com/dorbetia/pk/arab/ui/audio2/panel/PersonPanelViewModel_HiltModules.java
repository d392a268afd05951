/*
 * Registers PersonPanelViewModel with Hilt's ViewModel support. BindsModule puts the view model
 * into the ViewModel map under its full class name, and KeyModule adds that same name to the key
 * set. Both strings must equal each other and the class's full name.
 */
package com.dorbetia.pk.arab.ui.audio2.panel;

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

public final class PersonPanelViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dorbetia.pk.arab.ui.audio2.panel.PersonPanelViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PersonPanelViewModel vm);
  }

  /**
   * Installed in ActivityRetainedComponent, while BindsModule goes into ViewModelComponent.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dorbetia.pk.arab.ui.audio2.panel.PersonPanelViewModel";
    }
  }
}
