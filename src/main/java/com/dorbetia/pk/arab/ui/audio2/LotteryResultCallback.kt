/*
 * Receives the outcome of a lottery draw. On success it starts the wheel's result animation, which
 * hands off to LotteryResultShowAction; otherwise it clears the running flag and reacts to the
 * error code.
 */
package com.dorbetia.pk.arab.ui.audio2

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.Action3
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.pk.arab.bean.LotteryResult
import com.lorrelix.baselibrary.utils.AppUtils

class LotteryResultCallback(
    private val window: LotteryWindow,
    private val count: Int
) : Action3<Int, Int, List<@JvmSuppressWildcards LotteryResult>?> {

    override fun action(
        code: Int,
        total: Int,
        results: List<LotteryResult>?
    ) {
        // The present cache is marked dirty on any success, even when the window has already
        // closed.
        if (code == 0) {
            window.mPresentViewModel.dirtyCache = true
        }
        if (!window.isShowing) return
        when {
            // Success also needs a nonzero total and results; the wheel stops at the last result's
            // index.
            code == 0 && total != 0 && !results.isNullOrEmpty() -> {
                window.mLotteryView.showResult(total, results[results.size - 1].index, LotteryResultShowAction(window, results))
            }
            else -> { // 异常
                // Cleared here because no result animation will run to clear it.
                window.mIsRunning = false
                when (code) {
                    // Code 20026 opens the purchase dialog; the cast requires the window's
                    // activity to be an AudioLiveActivity.
                    20026 -> {
                        (window.mActivity as AudioLiveActivity)
                            .showPurchaseDialog(true, null)
                    }
                    20097 -> {
                        window.configLottery(true, count)
                    }
                    else -> AppUtils.showLongToast(BaseApp.sApp, R.string.general_failure) // 通用失败
                }
            }
        }
    }
}
