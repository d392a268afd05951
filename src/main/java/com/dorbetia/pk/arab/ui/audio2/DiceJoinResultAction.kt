/*
 * Handles a dice join result for a showing window by restoring the confirm button, hiding progress
 * and dismissing the window.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.view.View
import com.dorbetia.pk.arab.base.Action1
import com.dorbetia.pk.arab.utils.Utils

class DiceJoinResultAction(private val window: DiceJoinWindow) : Action1<Int> {
    override fun action(code: Int) {
        if (!window.isShowing) {
            return
        }
        window.mConfirm.visibility = View.VISIBLE
        window.mProgress.visibility = View.INVISIBLE
        // Dismissal happens for every code, so a failed join also closes the window.
        window.dismiss()
        // 余额不足时弹出充值
        if (code == 20026 && Utils.isSafe(window.mActivity)) {
            val activity = window.mActivity
            if (activity is AudioLiveActivity) {
                activity.showPurchaseDialog(true, null)
            }
        }
    }
}
