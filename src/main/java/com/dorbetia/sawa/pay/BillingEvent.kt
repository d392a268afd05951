package com.dorbetia.sawa.pay

/**
 * Billing Event
 */
interface BillingEvent {
    /**
     * ConsumeEvent subclasses put this at the start of their toString output.
     */
    val eventName: String
}
