package com.dorbetia.pk.arab.base;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Module used to provide a mapping from component builders to their corresponding components.
 */
@Module(subcomponents = BaseApp_HiltComponents$FragmentC.class)
@DisableInstallInCheck
public interface BaseApp_HiltComponents$FragmentCBuilderModule {
  /**
   * Exposes the concrete Builder as FragmentComponentBuilder, the type requested through
   * ActivityC's FragmentComponentBuilderEntryPoint.
   */
  @Binds
  FragmentComponentBuilder bind(BaseApp_HiltComponents$FragmentC.Builder builder);
}
