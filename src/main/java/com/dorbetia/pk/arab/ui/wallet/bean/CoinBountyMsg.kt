/*
 * Models the coin bounty response: diamonds already exchanged, the H5 exchange page URL and
 * nullable anchor details.
 */
package com.dorbetia.pk.arab.ui.wallet.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CoinBountyMsg(
    @SerialName("bounty_use")
    val bountyUse: Int, //已兑换钻石数
    @SerialName("exchange_url")
    val exchangeUrl: String, //兑换页面H5地址
    @SerialName("anchor_info")
    val anchorInfo: AnchorBaseInfo?, //主播信息，没有的话就是非主播
    )
