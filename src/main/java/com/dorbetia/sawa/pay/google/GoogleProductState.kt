/*
 * States a Google in-app product moves through during a purchase.
 */
package com.dorbetia.sawa.pay.google

enum class GoogleProductState {
    /**
     * 初始状态
     */
    IDLE,

    /**
     * 发起支付请求，等待支付结果状态
     */
    PENDING,

    /**
     * 支付成功
     */
    PURCHASED,

    UNKNOWN
}
