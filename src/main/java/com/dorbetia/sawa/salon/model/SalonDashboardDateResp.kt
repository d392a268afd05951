/*
 * Wraps a list of DashboardDate entries; a missing data field decodes as an empty list.
 */
package com.dorbetia.sawa.salon.model

import kotlinx.serialization.Serializable

@Serializable
data class SalonDashboardDateResp(
    val data: List<DashboardDate> = emptyList()
)
