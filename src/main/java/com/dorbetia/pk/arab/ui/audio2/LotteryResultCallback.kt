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
        t1: Int,
        t2: Int,
        t3: List<LotteryResult>?
    ) {
        // Marked dirty on success even if the window has already closed.
        if (t1 == 0) {
            window.mPresentViewModel.dirtyCache = true
        }
        if (!window.isShowing) return
        when {
            // Success also needs a nonzero t2 and results; the wheel stops at the last result's
            // index.
            t1 == 0 && t2 != 0 && !t3.isNullOrEmpty() -> {
                window.mLotteryView.showResult(t2, t3[t3.size - 1].index, LotteryResultShowAction(window, t3))
            }
            else -> { // 异常
                // Any other outcome ends the run at once.
                window.mIsRunning = false
                when (t1) {
                    // Assumes the window sits in an AudioLiveActivity.
                    20026 -> {
                        (window.mActivity as AudioLiveActivity)
                            .showPurchaseDialog(true, null)
                    }
                    20097 -> {
                        // Reloads the config with the same count.
                        window.configLottery(true, count)
                    }
                    else -> AppUtils.showLongToast(BaseApp.sApp, R.string.general_failure) // 通用失败
                }
            }
        }
    }
}
