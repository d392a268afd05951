/*
 * Marks the analytics map as a failed request, with the error message, or empty text when absent.
 */
package com.dorbetia.sawa.login

import androidx.lifecycle.Observer

class PerfectInfoActivityErrorObserver(private val activity: PerfectInfoActivity) : Observer<Throwable> {
    override fun onChanged(error: Throwable) {
        activity.saDataMap.put("request_status", false)
        activity.saDataMap.put("failure_reason", error.message ?: "")
    }
}
