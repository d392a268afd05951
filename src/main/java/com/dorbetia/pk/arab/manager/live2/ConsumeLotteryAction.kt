/*
 * Handles a lottery draw result given as three untyped arguments: result code, draw count and a
 * list of LotteryResult. After removing the request, a success with a non-empty list reports the
 * prize indices as strings. Code 20026 makes WalletRepository refresh the diamond balance. The
 * same three values are then passed unchanged to the wrapped callback.
 */
package com.dorbetia.pk.arab.manager.live2

import com.dorbetia.pk.arab.base.Action3
import com.dorbetia.pk.arab.bean.LotteryResult
import com.dorbetia.pk.arab.manager.SensorsManager
import com.dorbetia.sawa.pay.WalletRepository
import java.util.ArrayList
import retrofit2.Call
import java.util.concurrent.atomic.AtomicReference

internal class ConsumeLotteryAction(
        private val controller: ConsumeController,
        private val reference: AtomicReference<Call<*>?>,
        private val action: Action3<Any?, Any?, Any?>
) : Action3<Any?, Any?, Any?> {
    override fun action(result: Any?, times: Any?, lotteryResults: Any?) {
        val code = result as Int
        // These casts only check types: times must be a non-null Int, while lotteryResults may be
        // null. The generic cast is unchecked, so a wrong element type only fails when it.index is
        // read.
        times as Int
        lotteryResults as List<LotteryResult>?
        controller.removeCall(reference.get())
        when (code) {
            0 -> {
                if (lotteryResults != null && lotteryResults.isNotEmpty()) {
                    // For example, results with index 3 and 7 produce the list "3", "7".
                    val results = ArrayList<String>()
                    lotteryResults.forEach {
                        results.add(it.index.toString())
                    }
                    SensorsManager.get().prizeWheels(results)
                }
            }
            20026 -> {
                WalletRepository.updateDiamondBalance()
            }
            else -> {
            }
        }
        action.action(code, times, lotteryResults)
    }
}
