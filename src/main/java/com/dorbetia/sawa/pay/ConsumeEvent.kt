/*
 * Sealed set of consume states for one purchase, each carrying the product id and the Google and
 * Sawa order ids. Success adds the Google purchase info, and Error adds an int code with a
 * message.
 */
package com.dorbetia.sawa.pay

import com.dorbetia.sawa.pay.google.GooglePurchaseInfo

/**
 * Consumption event
 */
sealed class ConsumeEvent(
    val productId: String,
    val googleOrderId: String,
    val sawaOrderId: String,
) : BillingEvent {
    class Loading(
        productId: String,
        googleOrderId: String,
        sawaOrderId: String,
    ) : ConsumeEvent(productId, googleOrderId, sawaOrderId) {
        override fun toString(): String {
            return "${eventName}:$productId gpId=$googleOrderId sawaId=$sawaOrderId"
        }

        /**
         * A fixed string in Outer$Inner form, not read from the class at runtime.
         */
        override val eventName: String
            get() = "ConsumeEvent\$Loading"
    }

    class Success(
        productId: String,
        googleOrderId: String,
        sawaOrderId: String,
        val googlePurchaseInfo: GooglePurchaseInfo,
    ) : ConsumeEvent(productId, googleOrderId, sawaOrderId) {
        override fun toString(): String {
            return "${eventName}:$productId gpId=$googleOrderId sawaId=$sawaOrderId"
        }

        override val eventName: String
            get() = "ConsumeEvent\$Success"
    }

    class Error(
        productId: String,
        googleOrderId: String,
        sawaOrderId: String,
        val error: Int,
        val message: String,
    ) : ConsumeEvent(productId, googleOrderId, sawaOrderId) {
        override fun toString(): String {
            // Only Error's log text appends the code and message after the shared id fields.
            return "${eventName}:$productId gpId=$googleOrderId sawaId=$sawaOrderId $error $message"
        }

        override val eventName: String
            get() = "ConsumeEvent\$Error"
    }
}
