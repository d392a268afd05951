/*
 * Runnable that passes one received call to the phone call helper's listener each time it runs.
 */
package com.dorbetia.sawa.live.im.helper

import com.dorbetia.pk.arab.manager.call.PhoneCallManager

class ReceiveCallRunnable(
    private val helper: PhoneCallHelper,
    private val call: PhoneCallManager.ReceiveCall
) : Runnable {
    override fun run() {
        helper.listener.onReceivePhoneCall(call)
    }
}
