/*
 * Defines the closed set of purchase outcomes reported as billing events: loading, error, pending,
 * success and cancel. Each case has a fixed eventName, and its toString is built from that name
 * plus the case's payload.
 */
package com.dorbetia.sawa.pay

/**
 * 支付相关
 */
sealed class PurchaseEvent : BillingEvent {
    /**
     * 查询商品信息，请稍后
     */
    object Loading : PurchaseEvent() {
        /**
         * The dollar sign is escaped so it is not read as a string template, which makes the name
         * print as PurchaseEvent$Loading.
         */
        override val eventName: String
            get() = "PurchaseEvent\$Loading"

        override fun toString(): String = eventName
    }

    /**
     * 购买行为异常
     */
    class Error(val error: Int, val message: String) : PurchaseEvent() {
        override val eventName: String
            get() = "PurchaseEvent\$Error"

        /**
         * For example, error 3 with message "x" prints as PurchaseEvent$Error:3 x.
         */
        override fun toString(): String = "$eventName:$error $message"
    }

    /**
     * 购买成功，到账请稍后
     */
    class Pending(
        val productId: String,
        val googleOrderId: String,
        val sawaOrderId: String
    ) : PurchaseEvent() {
        /**
         * Pending differs from Success only in eventName, since both carry the same three order
         * identifiers.
         */
        override val eventName: String
            get() = "PurchaseEvent\$Pending"

        override fun toString(): String =
            "$eventName:$productId gpId=$googleOrderId sawaId=$sawaOrderId"
    }

    /**
     * 购买成功
     */
    class Success(
        val productId: String,
        val googleOrderId: String,
        val sawaOrderId: String
    ) : PurchaseEvent() {
        override val eventName: String
            get() = "PurchaseEvent\$Success"

        override fun toString(): String =
            "$eventName:$productId gpId=$googleOrderId sawaId=$sawaOrderId"
    }

    object Cancel : PurchaseEvent() {
        override val eventName: String
            get() = "PurchaseEvent\$Cancel"

        override fun toString(): String = eventName
    }
}
