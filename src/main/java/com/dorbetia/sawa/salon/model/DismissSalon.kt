/*
 * Carries one leave time string, read from leave_time and defaulting to empty when absent.
 */
package com.dorbetia.sawa.salon.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DismissSalon(@SerialName("leave_time") val date:String = ""){}
