/*
 * Writes billing log lines, each prefixed with this object's hash code and the isConnect flag as
 * it stands at logging time, at error or info level.
 */
package com.dorbetia.sawa.pay

import com.dorbetia.library.log.L

object BillingLog {

    var isConnect: Boolean = false

    fun logError(log: String) {
        L.e(TAG_BILLING, "${this.hashCode()} isConnect=$isConnect $log")
    }

    fun logInfo(log: String) {
        L.i(TAG_BILLING, "${this.hashCode()} isConnect=$isConnect $log")
    }

    fun logVerbose(log: String) {
        L.i(TAG_BILLING, "${this.hashCode()} isConnect=$isConnect $log")
    }
}
