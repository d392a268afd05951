/*
 * Hilt entry point that lets code without constructor injection fetch the BillingRepository bound
 * in the singleton component.
 */
package com.dorbetia.sawa.pay

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
internal interface BillingRepositoryEntryPoint {
    val billingRepository: BillingRepository
}
