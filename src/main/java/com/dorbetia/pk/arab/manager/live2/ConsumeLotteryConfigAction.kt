/*
 * Caches the fetched LotteryConfig on the controller, which may be null, then forwards the code
 * together with that cached value. No request is removed from the controller here.
 */
package com.dorbetia.pk.arab.manager.live2

import com.dorbetia.pk.arab.base.Action2
import com.dorbetia.pk.arab.bean.LotteryConfig

internal class ConsumeLotteryConfigAction(
        private val controller: ConsumeController,
        private val action: Action2<Any?, Any?>
) : Action2<Any?, Any?> {
    override fun action(result: Any?, data: Any?) {
        val code = result as Int
        controller.mLotteryConfig = data as LotteryConfig?
        action.action(code, controller.mLotteryConfig)
    }

}
