/*
 * Models a response with an optional list of received dates and one request date, each defaulting
 * when absent.
 */
package com.dorbetia.sawa.salon.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DashboardDateResp(@SerialName("receive_date")val receiveDate:List<String>? = null,
                             @SerialName("request_date")var requestDate:String = ""){}
