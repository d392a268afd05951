/*
 * Runnable that tells the phone call helper's listener that a call is starting.
 */
package com.dorbetia.sawa.live.im.helper

class StartPhoneCallRunnable(
    private val helper: PhoneCallHelper
) : Runnable {
    override fun run() {
        helper.listener.onStartPhoneCall()
    }
}
