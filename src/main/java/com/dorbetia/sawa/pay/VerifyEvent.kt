/*
 * Billing events for verifying a Google order per product: every case carries the productId,
 * Success adds order ids, a diamond count and pending and first-charge flags, and Error adds a
 * code, message, diamond count and first-charge flag.
 */
package com.dorbetia.sawa.pay

/**
 * 校验事件（Google订单校验）
 */
sealed class VerifyEvent(val productId: String) : BillingEvent {
    override fun toString(): String = eventName
    class Loading(productId: String) : VerifyEvent(productId) {
        override val eventName: String get() = "VerifyEvent\$Loading"
        override fun toString(): String = "$eventName:$productId"
    }

    class Success(
        productId: String,
        val googleOrderId: String,
        val sawaOrderId: String,
        val diamond: Int,
        val pending: Boolean,
        val isFirstCharge: Boolean
    ) : VerifyEvent(productId) {
        override val eventName: String get() = "VerifyEvent\$Success"
        override fun toString(): String = "${eventName}:$productId gpId=$googleOrderId sawaId=$sawaOrderId " +
                "diamond=$diamond pending=$pending first=$isFirstCharge"
    }

    class Error(productId: String, val error: Int, val message: String, val diamond: Int, val isFirstCharge: Boolean) : VerifyEvent(productId) {
        override val eventName: String get() = "VerifyEvent\$Error"
        /**
         * Only the code and message are printed; diamond and isFirstCharge are left out of the
         * string.
         */
        override fun toString(): String = "$eventName:$productId $error $message"
    }
}
