package com.dorbetia.sawa;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Installing this module in ActivityRetainedC is what makes ActivityC its child.
 */
@dagger.Module(subcomponents = App_HiltComponents$ActivityC.class)
@DisableInstallInCheck
public abstract interface App_HiltComponents$ActivityCBuilderModule
{
  /**
   * Lets callers ask for the plain builder type and receive ActivityC's builder.
   */
  @Binds
  public abstract ActivityComponentBuilder bind(App_HiltComponents$ActivityC.Builder paramBuilder);
}
