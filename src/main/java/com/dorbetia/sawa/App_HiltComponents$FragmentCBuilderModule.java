package com.dorbetia.sawa;

import dagger.Binds;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Installed in ActivityC, so each fragment component hangs under its activity.
 */
@dagger.Module(subcomponents = App_HiltComponents$FragmentC.class)
@DisableInstallInCheck
public abstract interface App_HiltComponents$FragmentCBuilderModule
{
  /**
   * Lets the fragment manager request the plain builder type.
   */
  @Binds
  public abstract FragmentComponentBuilder bind(App_HiltComponents$FragmentC.Builder paramBuilder);
}
