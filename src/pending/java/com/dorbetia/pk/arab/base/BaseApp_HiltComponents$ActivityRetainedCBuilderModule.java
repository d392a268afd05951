package com.dorbetia.pk.arab.base;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Module used to provide a mapping from component builders to their corresponding components.
 */
@Module(subcomponents = BaseApp_HiltComponents$ActivityRetainedC.class)
@DisableInstallInCheck
public interface BaseApp_HiltComponents$ActivityRetainedCBuilderModule {
  /**
   * Exposes the concrete Builder as ActivityRetainedComponentBuilder, which SingletonC returns
   * through ActivityRetainedComponentBuilderEntryPoint.
   */
  @Binds
  ActivityRetainedComponentBuilder bind(BaseApp_HiltComponents$ActivityRetainedC.Builder builder);
}
