/*
 * Reports a dice game start result. A showing window restores its confirm button and closes on
 * code 0 or 20026.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.view.View
import com.dorbetia.pk.arab.base.Action1

/**
 * Desc: 开始结果
 */
class DiceGameResultAction(private val window: DiceGameWindow) : Action1<Int> {
    override fun action(code: Int) {
        if (window.isShowing) {
            window.mProgress.visibility = View.INVISIBLE
            window.mConfirm.visibility = View.VISIBLE
            if (code == 0 || code == 20026) {
                window.dismiss()
            }
        }
        // Runs even when the window is no longer showing, so the callback receives every code.
        window.mCallback?.action(code)
    }
}
