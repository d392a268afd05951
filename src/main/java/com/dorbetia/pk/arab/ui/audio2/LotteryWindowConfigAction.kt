/*
 * Applies a lottery config response to a showing window. When draw is set, it then starts a draw
 * of the given times. On failure it shows an error label whose tap retries through
 * LotteryConfigClick with the same draw and times.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.view.View
import com.dorbetia.pk.arab.base.Action2
import com.dorbetia.pk.arab.bean.LotteryConfig
import com.dorbetia.pk.arab.bean.LotteryLucky

/**
 * Desc: 配置数据返回
 */
class LotteryWindowConfigAction(private val window: LotteryWindow, private val draw: Boolean, private val times: Int) : Action2<Int, LotteryConfig?> {
    override fun action(code: Int, config: LotteryConfig?) {
        if (!window.isShowing) return
        // Success needs both code 0 and a non-null config; code 0 with a null config takes the
        // failure branch.
        if (code == 0 && config != null) {
            // The config is stored and applied to the lottery view before any draw below starts.
            window.mConfig = config
            window.mLotteryView.configLottery(config)
            val luckyList: List<LotteryLucky>? = config.luckyList
            // A null or empty lucky list leaves the adapter and banner untouched.
            if (luckyList != null && luckyList.size > 0) {
                window.mAdapter.setDatas(config.luckyList)
                window.mBanner.start()
            }
            if (draw) {
                window.doLottery(times)
            }
            // The error label is hidden on every success, even after a draw has started.
            window.mErrorLabel.visibility = View.GONE
        } else {
            window.mErrorLabel.visibility = View.VISIBLE
            window.mErrorLabel.setOnClickListener(LotteryConfigClick(window, draw, times))
        }
    }
}
