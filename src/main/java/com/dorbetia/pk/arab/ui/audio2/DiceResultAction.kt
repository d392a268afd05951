/*
 * Handles the reply to a dice request. While the activity is still usable, it always clears the
 * loading dialog first. On code 0 with a result, it shows a centered result window holding the
 * reply and the player list; otherwise it shows a long toast.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.view.Gravity
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.Action2
import com.dorbetia.pk.arab.base.BasePopupWindow
import com.dorbetia.pk.arab.bean.DiceResult
import com.dorbetia.pk.arab.bean.DiceUser
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.pk.arab.widgets.LoadingDialog

class DiceResultAction(
    private val activity: AudioLiveActivity,
    private val list: List<DiceUser>?
) : Action2<Int, DiceResult> {

    override fun action(errorCode: Int?, result: DiceResult?) {
        val code: Int = errorCode as Int
        if (activity.isSafe) {
            LoadingDialog.dismissDialog(activity)
            if (code == 0 && result != null) {
                // Closing any open result window first keeps only one on screen, and addWindow
                // registers the new one with the activity.
                activity.dismiss(DiceResultWindow::class.java)
                val window: BasePopupWindow = DiceResultWindow(
                    activity, result, list
                )
                activity.addWindow(window)
                window.showAtLocation(activity.binding.root, Gravity.CENTER, 0, 0)
            } else {
                Toasty.showLong(R.string.select_all)
            }
        }
    }
}
