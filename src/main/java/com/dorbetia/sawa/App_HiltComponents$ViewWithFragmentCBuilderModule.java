package com.dorbetia.sawa;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Installed in FragmentC, so these views hang under their fragment rather than the activity.
 */
@dagger.Module(subcomponents = App_HiltComponents$ViewWithFragmentC.class)
@DisableInstallInCheck
public abstract interface App_HiltComponents$ViewWithFragmentCBuilderModule
{
  /**
   * Lets the view manager request the plain builder type.
   */
  @Binds
  public abstract ViewWithFragmentComponentBuilder bind(App_HiltComponents$ViewWithFragmentC.Builder paramBuilder);
}
