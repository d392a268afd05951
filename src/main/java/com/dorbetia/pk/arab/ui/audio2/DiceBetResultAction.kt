/*
 * Handles a dice bet result while its window is showing. It swaps the confirm and progress views,
 * dismisses the window, and for code 20026 may open the purchase dialog.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.view.View
import com.dorbetia.pk.arab.base.Action1
import com.dorbetia.pk.arab.utils.Utils

/**
 * Desc: 下注结果
 */
class DiceBetResultAction(private val window: DiceBetWindow) : Action1<Int> {
    override fun action(code: Int) {
        if (!window.isShowing) {
            return
        }
        window.mConfirm.visibility = View.INVISIBLE
        window.mProgress.visibility = View.VISIBLE
        // The window is dismissed for every code, whether the bet succeeded or failed.
        window.dismiss()
        // 余额不足时弹出充值
        if (code == 20026 && Utils.isSafe(window.mActivity)) {
            val activity = window.mActivity
            // Only an AudioLiveActivity host gets the purchase dialog; any other activity shows
            // nothing.
            if (activity is AudioLiveActivity) {
                activity.showPurchaseDialog(true, null)
            }
        }
    }
}
