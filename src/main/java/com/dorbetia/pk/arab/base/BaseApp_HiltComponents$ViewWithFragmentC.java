package com.dorbetia.pk.arab.base;

import dagger.Subcomponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent
@ViewScoped
public abstract class BaseApp_HiltComponents$ViewWithFragmentC implements GeneratedComponent,
    ViewWithFragmentComponent {
    /**
     * Extending ViewWithFragmentComponentBuilder lets FragmentC's entry point return this builder
     * under the library type.
     */
    @Subcomponent.Builder
    public abstract interface Builder extends ViewWithFragmentComponentBuilder {
    }
}
