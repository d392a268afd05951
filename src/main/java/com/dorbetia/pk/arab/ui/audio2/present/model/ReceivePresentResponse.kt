/*
 * Holds the decoded received-gifts reply: an optional list of gift entries and a required
 * cumulative total.
 */
package com.dorbetia.pk.arab.ui.audio2.present.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReceivePresentResponse(
    @SerialName("received_list")
    val received: List<PresentBaseInfo>? = null, //收礼列表
    @SerialName("received_num")
    val receivedTotalNum: Int, //累计收礼总数
)
