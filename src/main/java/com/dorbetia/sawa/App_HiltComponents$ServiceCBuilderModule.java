package com.dorbetia.sawa;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Installed in SingletonC, making services direct children of the root.
 */
@dagger.Module(subcomponents = App_HiltComponents$ServiceC.class)
@DisableInstallInCheck
public abstract interface App_HiltComponents$ServiceCBuilderModule
{
  /**
   * Lets the service manager use the plain builder type.
   */
  @Binds
  public abstract ServiceComponentBuilder bind(App_HiltComponents$ServiceC.Builder paramBuilder);
}
