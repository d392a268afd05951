package com.dorbetia.pk.arab.base;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Module used to provide a mapping from component builders to their corresponding components.
 */
@Module(subcomponents = BaseApp_HiltComponents$ViewModelC.class)
@DisableInstallInCheck
public interface BaseApp_HiltComponents$ViewModelCBuilderModule {
  /**
   * Exposes the concrete Builder as ViewModelComponentBuilder for ActivityRetainedC's entry point.
   */
  @Binds
  ViewModelComponentBuilder bind(BaseApp_HiltComponents$ViewModelC.Builder builder);
}
