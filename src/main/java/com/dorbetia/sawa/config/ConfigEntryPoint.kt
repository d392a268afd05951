/*
 * Gives code that Hilt cannot inject directly access to the singleton ConfigRepository from the
 * singleton component.
 */
package com.dorbetia.sawa.config

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * App config entry point
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface ConfigEntryPoint {
    val configRepository: ConfigRepository
}
