package com.dorbetia.sawa;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Installed in ActivityC, so plain views sit directly under their activity.
 */
@dagger.Module(subcomponents = App_HiltComponents$ViewC.class)
@DisableInstallInCheck
public abstract interface App_HiltComponents$ViewCBuilderModule
{
  /**
   * Lets the view manager request the plain builder type.
   */
  @Binds
  public abstract ViewComponentBuilder bind(App_HiltComponents$ViewC.Builder paramBuilder);
}
