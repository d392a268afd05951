/*
 * Implements DispatcherProvider by returning the standard kotlinx.coroutines dispatchers, one per
 * method, with no state of its own.
 */
package com.dorbetia.sawa.di

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Having an injectable empty constructor lets DispatcherModule bind this class without a separate
 * provider method.
 */
class DefaultDispatcherProvider @Inject constructor() : DispatcherProvider {
    override fun main(): CoroutineDispatcher {
        return Dispatchers.Main
    }

    override fun unconfined(): CoroutineDispatcher {
        return Dispatchers.Unconfined
    }

    override fun default(): CoroutineDispatcher {
        return Dispatchers.Default
    }

    override fun io(): CoroutineDispatcher {
        return Dispatchers.IO
    }

}
