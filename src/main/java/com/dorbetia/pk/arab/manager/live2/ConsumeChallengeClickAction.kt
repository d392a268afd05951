/*
 * Handles the result code of launching a challenge. It removes the request from the controller and
 * shows a toast for any non-zero code: 20026 gets its own message and everything else the
 * launch-failure one. It then forwards the code to the wrapped callback and only afterwards
 * reports the click event with room id, coin and code. An exception thrown by the callback
 * therefore skips the report.
 */
package com.dorbetia.pk.arab.manager.live2

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.Action1
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.pk.arab.manager.EventReporter
import com.lorrelix.baselibrary.utils.AppUtils
import java.util.concurrent.atomic.AtomicReference
import retrofit2.Call

internal class ConsumeChallengeClickAction(
        private val controller: ConsumeController,
        private val reference: AtomicReference<Call<*>?>,
        private val action: Action1<Any?>,
        private val coin: Int
) : Action1<Any?> {
    override fun action(result: Any?) {
        val code = result as Int
        controller.removeCall(reference.get())
        when (code) {
            // Zero shows no toast and leaves the code for the callback to act on.
            0 -> {
            }
            20026 -> {
                AppUtils.showLongToast(BaseApp.sApp, R.string.toast_diamond_not_enough)
            }
            else -> {
                AppUtils.showLongToast(BaseApp.sApp, R.string.toast_challenge_launch_failure)
            }
        }
        action.action(code)
        EventReporter.get().create("VoiceRoom_click_Challenge")
                .int1(controller.roomId.toLong())
                .int2(coin)
                .int3(code)
                .report()
    }
}
