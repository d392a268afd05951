package com.dorbetia.pk.arab.base;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Module used to provide a mapping from component builders to their corresponding components.
 */
@Module(subcomponents = BaseApp_HiltComponents$ServiceC.class)
@DisableInstallInCheck
public interface BaseApp_HiltComponents$ServiceCBuilderModule {
  /**
   * Exposes the concrete Builder as ServiceComponentBuilder, returned through SingletonC's
   * ServiceComponentBuilderEntryPoint.
   */
  @Binds
  ServiceComponentBuilder bind(BaseApp_HiltComponents$ServiceC.Builder builder);
}
