/*
 * Tells Hilt that requests for DispatcherProvider are served by DefaultDispatcherProvider across
 * the singleton component.
 */
package com.dorbetia.sawa.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class DispatcherModule {

    /**
     * Binds only map the type, with no body and no scope of their own.
     */
    @Binds
    abstract fun getDispatcherProvider(
        impl: DefaultDispatcherProvider
    ): DispatcherProvider
}
