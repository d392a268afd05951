package com.dorbetia.sawa;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Installed in ActivityRetainedC, so ViewModels see retained bindings but no activity bindings.
 */
@dagger.Module(subcomponents = App_HiltComponents$ViewModelC.class)
@DisableInstallInCheck
public abstract interface App_HiltComponents$ViewModelCBuilderModule
{
  /**
   * Lets the factory request the plain builder type.
   */
  @Binds
  public abstract ViewModelComponentBuilder bind(App_HiltComponents$ViewModelC.Builder paramBuilder);
}
