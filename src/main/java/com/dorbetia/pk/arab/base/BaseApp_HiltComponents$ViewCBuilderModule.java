package com.dorbetia.pk.arab.base;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Module used to provide a mapping from component builders to their corresponding components.
 */
@Module(subcomponents = BaseApp_HiltComponents$ViewC.class)
@DisableInstallInCheck
public interface BaseApp_HiltComponents$ViewCBuilderModule {
  /**
   * Exposes the concrete Builder as ViewComponentBuilder, returned through ActivityC's
   * ViewComponentBuilderEntryPoint.
   */
  @Binds
  ViewComponentBuilder bind(BaseApp_HiltComponents$ViewC.Builder builder);
}
