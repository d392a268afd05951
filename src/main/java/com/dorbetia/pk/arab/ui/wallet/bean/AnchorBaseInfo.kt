/*
 * Holds an anchor's agent uid, bounty settlement flag and settlement type, decoded from snake_case
 * JSON keys through kotlinx.serialization.
 */
package com.dorbetia.pk.arab.ui.wallet.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AnchorBaseInfo(
    @SerialName("agent_uid")
    val agentId: Int, //　代理uid
    @SerialName("bounty_settle")
    val bountySettle: Int, //是否需要按钻石数兑换主播能拿到m币
    @SerialName("settle_type")
    val settleType: Int,//结算类型 1按流水结算 2按钻石结算
) {
    /**
     * Constants for comparing against settleType; no constant covers any other value.
     */
    companion object {
        /**
         * 流水结算
         */
        const val AMOUNT_SETTLE = 1

        /**
         * 钻石结算
         */
        const val BOUNTY_SETTLE = 2
    }
}
