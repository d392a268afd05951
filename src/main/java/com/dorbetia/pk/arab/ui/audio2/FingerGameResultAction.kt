/*
 * Reports a finger game start result only while the window is showing. It restores the confirm
 * button, passes the code to the callback, and closes on 0 or 20026.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.view.View
import com.dorbetia.pk.arab.base.Action1

/**
 * Desc: 开始结果
 */
class FingerGameResultAction(private val window: FingerGameWindow) : Action1<Int> {
    override fun action(code: Int) {
        if (window.isShowing) {
            window.mConfirm.visibility = View.VISIBLE
            window.mProgressBar.visibility = View.INVISIBLE
            // Unlike the dice game action, the callback is skipped when the window has already
            // closed.
            window.mCallback?.action(code)
            if (code == 0 || code == 20026) {
                window.dismiss()
            }
        }
    }
}
