/*
 * Handles the result code of accepting a challenge. It unregisters the finished request from the
 * controller and reports an accept event with room id, coin amount and code. It then updates the
 * ChallengeMsg in place or shows a toast, depending on the code. Last, it passes the code to the
 * wrapped callback, so that callback sees any overtime flag already set.
 */
package com.dorbetia.pk.arab.manager.live2

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.Action1
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.pk.arab.bean.ChallengeMsg
import com.dorbetia.pk.arab.manager.EventReporter
import com.lorrelix.baselibrary.utils.AppUtils
import java.util.concurrent.atomic.AtomicReference
import retrofit2.Call

internal class ConsumeChallengeAcceptAction(
        private val controller: ConsumeController,
        private val reference: AtomicReference<Call<*>?>,
        private val msg: ChallengeMsg,
        private val action: Action1<Any?>
) : Action1<Any?> {
    override fun action(result: Any?) {
        // The result must be an Int; any other type throws ClassCastException before the call is
        // removed.
        val code = result as Int
        // The shared reference holds the request that produced this result; get() may return null
        // if nothing was stored.
        controller.removeCall(reference.get())
        EventReporter.get().create("VoiceRoom_accept_Challenge")
                .int1(controller.roomId.toLong())
                .int2(msg.coin)
                .int3(code)
                .report()
        when (code) {
            0 -> {
                // Both success and code 20035 set overtime on the same message object; only 20035
                // also shows a toast.
                msg.overtime = true
            }
            20026 -> {
                AppUtils.showLongToast(BaseApp.sApp, R.string.toast_diamond_not_enough)
            }
            20035 -> {
                msg.overtime = true
                AppUtils.showLongToast(BaseApp.sApp, R.string.toast_challenge_overtime)
            }
            else -> {
                AppUtils.showLongToast(BaseApp.sApp, R.string.toast_challenge_accept_failure)
            }
        }
        // Every code is forwarded, including the ones that only produced a toast.
        action.action(code)
    }

}
