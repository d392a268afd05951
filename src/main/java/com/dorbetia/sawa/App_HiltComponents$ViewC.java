package com.dorbetia.sawa;

import dagger.Subcomponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * View component for views in an activity; it has no modules, so it only inherits activity-level
 * bindings.
 */
@Subcomponent
@ViewScoped
public abstract class App_HiltComponents$ViewC
  implements ViewComponent, GeneratedComponent
{
  /**
   * Bound to the generic builder so the view manager can create it per view.
   */
  @Subcomponent.Builder
  public static abstract interface Builder
    extends ViewComponentBuilder
  {}
}
