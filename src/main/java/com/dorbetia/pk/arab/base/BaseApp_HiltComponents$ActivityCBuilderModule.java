package com.dorbetia.pk.arab.base;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Module used to provide a mapping from component builders to their corresponding components.
 */
@Module(subcomponents = BaseApp_HiltComponents$ActivityC.class)
@DisableInstallInCheck
public interface BaseApp_HiltComponents$ActivityCBuilderModule {
  /**
   * Exposes the concrete Builder as ActivityComponentBuilder, which the parent's
   * ActivityComponentBuilderEntryPoint returns.
   */
  @Binds
  ActivityComponentBuilder bind(BaseApp_HiltComponents$ActivityC.Builder builder);
}
