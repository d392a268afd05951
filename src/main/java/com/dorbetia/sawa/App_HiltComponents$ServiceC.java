package com.dorbetia.sawa;

import dagger.Subcomponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Service component with no modules or injectors, so it only inherits singleton bindings.
 */
@Subcomponent
@ServiceScoped
public abstract class App_HiltComponents$ServiceC
  implements ServiceComponent, GeneratedComponent
{
  /**
   * Bound to the generic builder so the service manager can create one per service.
   */
  @Subcomponent.Builder
  public static abstract interface Builder
    extends ServiceComponentBuilder
  {}
}
