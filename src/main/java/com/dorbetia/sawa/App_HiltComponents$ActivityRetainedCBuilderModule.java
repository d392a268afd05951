package com.dorbetia.sawa;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Installed in SingletonC, which makes this component a direct child of the root.
 */
@dagger.Module(subcomponents = App_HiltComponents$ActivityRetainedC.class)
@DisableInstallInCheck
public abstract interface App_HiltComponents$ActivityRetainedCBuilderModule
{
  /**
   * Lets the manager use the generic builder type without referencing this class.
   */
  @Binds
  public abstract ActivityRetainedComponentBuilder bind(App_HiltComponents$ActivityRetainedC.Builder paramBuilder);
}
