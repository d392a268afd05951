package com.dorbetia.pk.arab.base;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Module used to provide a mapping from component builders to their corresponding components.
 */
@Module(subcomponents = BaseApp_HiltComponents$ViewWithFragmentC.class)
@DisableInstallInCheck
public interface BaseApp_HiltComponents$ViewWithFragmentCBuilderModule {
  /**
   * Exposes the concrete Builder as ViewWithFragmentComponentBuilder, returned through FragmentC's
   * ViewWithFragmentComponentBuilderEntryPoint.
   */
  @Binds
  ViewWithFragmentComponentBuilder bind(
      BaseApp_HiltComponents$ViewWithFragmentC.Builder builder);
}
