/*
 * Holds the suspended state of SeatMicController2._requestSitSeat. label records the resume point,
 * result keeps the value delivered on resumption, and the saved fields keep locals across
 * suspensions.
 */
package com.dorbetia.sawa.live.seat

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class RequestSitSeatContinuation(
    @JvmField
    val controller: SeatMicController2,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    @JvmField
    var label: Int = 0
    @JvmField
    var result: Any? = null
    @JvmField
    var savedObject0: Any? = null
    @JvmField
    var savedObject1: Any? = null
    @JvmField
    var savedInt: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of label while leaving the resume point in the low bits, then
        // re-enters _requestSitSeat with this continuation.
        label = label or Int.MIN_VALUE
        return controller._requestSitSeat(0, 0, null, this)
    }
}
