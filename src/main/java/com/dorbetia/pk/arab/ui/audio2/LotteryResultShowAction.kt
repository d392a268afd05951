/*
 * Runs when the wheel's result animation ends and shows a ResultWindow with the draw results,
 * centered over the activity's content view, if Utils.isSafe accepts the activity.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.view.Gravity
import android.view.View
import com.dorbetia.pk.arab.base.Action
import com.dorbetia.pk.arab.bean.LotteryResult
import com.dorbetia.pk.arab.utils.Utils

class LotteryResultShowAction(
    private val window: LotteryWindow,
    private val list: List<LotteryResult>
) : Action {

    override fun action() {
        val parent = window.mActivity.findViewById<View>(android.R.id.content)
        if (Utils.isSafe(window.mActivity) && parent != null) {
            window.ResultWindow(window.mActivity, list)
            .showAtLocation(parent, Gravity.CENTER, 0, 0)
        }
        // The running flag is cleared whether or not the window was shown.
        window.mIsRunning = false
    }
}
