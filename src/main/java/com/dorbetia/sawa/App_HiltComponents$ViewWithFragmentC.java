package com.dorbetia.sawa;

import dagger.Subcomponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * View component for views inside a fragment; it inherits fragment bindings that ViewC cannot see.
 */
@Subcomponent
@ViewScoped
public abstract class App_HiltComponents$ViewWithFragmentC
  implements ViewWithFragmentComponent, GeneratedComponent
{
  /**
   * Bound to the generic builder so the view manager can create it for fragment-hosted views.
   */
  @Subcomponent.Builder
  public static abstract interface Builder
    extends ViewWithFragmentComponentBuilder
  {}
}
