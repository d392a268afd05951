/*
 * Reports analytics events for the account-deletion flow through SaUtils.track, with one method
 * per event and a fixed event name for each.
 */
package com.dorbetia.sawa.delete

import com.dorbetia.sawa.base.sa.SaUtils

object AccountDeleteSaDataUtils {
    fun reportClickNextStep() {
        SaUtils.track("AccountCancellationPageClickNext")
    }
    fun reportClickSucreCheck() {
        SaUtils.track("AccountCancellationPageClickTest")
    }
    /**
     * result is sent as a success or failure label, and fail_reason is added only when reason is
     * non-null.
     */
    fun reportDeleteResult(result: Boolean, reason: String? = null) {
        SaUtils.track("AccountCancellationResult", hashMapOf(
            "result" to (if (result) "成功" else "失败")
        ).apply {
            if(reason != null){
                put("fail_reason", reason)
            }
        })
    }
}
