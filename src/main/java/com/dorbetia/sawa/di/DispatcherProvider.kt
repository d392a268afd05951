/*
 * Lets callers ask for a coroutine dispatcher by role rather than naming a concrete one.
 */
package com.dorbetia.sawa.di

import kotlinx.coroutines.CoroutineDispatcher

interface DispatcherProvider {
    fun main(): CoroutineDispatcher
    fun unconfined(): CoroutineDispatcher
    fun default(): CoroutineDispatcher
    fun io(): CoroutineDispatcher
}
