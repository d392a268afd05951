/*
 * Carries start and end date strings, serialized under start_date and end_date keys.
 */
package com.dorbetia.sawa.salon.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DashboardDate(@SerialName("start_date")val startDate:String, @SerialName("end_date")val endDate:String)
