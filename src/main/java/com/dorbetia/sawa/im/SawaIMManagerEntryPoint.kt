package com.dorbetia.sawa.im

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Lets code outside Hilt injection reach the singleton SawaIMManager.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface SawaIMManagerEntryPoint {
    val manager: SawaIMManager
}
