/*
 * Billing events for creating a Sawa order: a shared Loading object, Success with product and
 * order ids, and Error with a code and message; toString gives eventName, plus fields for the
 * latter two.
 */
package com.dorbetia.sawa.pay

sealed class SawaOrderEvent : BillingEvent {
    override fun toString(): String = eventName
    object Loading : SawaOrderEvent() {
        override val eventName: String get() = "SawaOrderEvent\$Loading"
    }

    class Success(val productId: String, val sawaOrderId: String) : SawaOrderEvent() {
        override val eventName: String get() = "SawaOrderEvent\$Success"
        /**
         * For example "SawaOrderEvent$Success:p1 o9".
         */
        override fun toString(): String = "$eventName:$productId $sawaOrderId"
    }
    class Error(val error: Int, val message: String) : SawaOrderEvent() {
        override val eventName: String get() = "SawaOrderEvent\$Error"
        override fun toString(): String = "$eventName:$error $message"
    }
}
