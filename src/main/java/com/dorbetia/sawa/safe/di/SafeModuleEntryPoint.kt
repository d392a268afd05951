/*
 * Lets code outside Hilt injection obtain the DeviceSafeRepository bound in the singleton
 * component.
 */
package com.dorbetia.sawa.safe.di

import com.dorbetia.sawa.safe.DeviceSafeRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface SafeModuleEntryPoint {
    val safeRepository: DeviceSafeRepository
}
