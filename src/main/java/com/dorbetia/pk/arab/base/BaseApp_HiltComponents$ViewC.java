package com.dorbetia.pk.arab.base;

import dagger.Subcomponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Child of ActivityC, so views under it see activity bindings but no fragment bindings. There is
 * one instance per view.
 */
@Subcomponent
@ViewScoped
public abstract class BaseApp_HiltComponents$ViewC implements GeneratedComponent, ViewComponent {
    /**
     * Extending ViewComponentBuilder lets ActivityC's entry point return this builder under the
     * library type.
     */
    @Subcomponent.Builder
    public abstract interface Builder extends ViewComponentBuilder {
    }
}
