package com.dorbetia.pk.arab.base;

import dagger.Subcomponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Per-service child of SingletonC with no modules of its own, so it only sees singleton bindings
 * and implements no service injector.
 */
@Subcomponent
@ServiceScoped
public abstract class BaseApp_HiltComponents$ServiceC implements GeneratedComponent,
    ServiceComponent {
    /**
     * Extending ServiceComponentBuilder lets SingletonC return this builder under the library
     * type.
     */
    @Subcomponent.Builder
    public abstract interface Builder extends ServiceComponentBuilder {
    }
}
