/*
 * Handles the server reply to accepting lucky money. A successful reply that carries data shows
 * the result. Every reply that gets past the activity check then refreshes the item on the public
 * screen and ends the money rain.
 */
package com.dorbetia.pk.arab.ui.audio2.lucky

import com.dorbetia.pk.arab.base.Action1
import com.dorbetia.pk.arab.bean.LuckyDetail
import com.dorbetia.pk.arab.ui.audio2.bean.LuckyVisible
import com.dorbetia.sawa.base.network.BaseResult

class LuckyMoneyAcceptResultCallback(
    private val logic: LuckyMoneyLogic,
    private val visible: LuckyVisible
): Action1<BaseResult<LuckyDetail>> {
    override fun action(acceptResult: BaseResult<LuckyDetail>?) {
        val result = acceptResult as BaseResult<LuckyDetail>
        // If isSafe() reports false, everything below is skipped: no result, no item refresh and
        // no end to the rain.
        if (logic.audioLiveActivity.isSafe().not()){
            return
        }
        // 检查有没有结果，如果没有返回则不展示，否则展示领取结果
        if (result.isSuccess && result.data != null){
            logic.showLuckyMoneyResult(result.data,false)
        }
        logic.publicScreenViewContainer.notifyItemChanged(visible)
        logic.finishLuckyMoneyRain()
    }

}
