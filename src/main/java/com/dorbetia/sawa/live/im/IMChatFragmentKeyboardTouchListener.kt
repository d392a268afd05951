/*
 * Shows the keyboard through the fragment's keyboard switch helper on each ACTION_UP; returning
 * false lets the view still handle the touch itself.
 */
package com.dorbetia.sawa.live.im

import android.view.MotionEvent
import android.view.View

class IMChatFragmentKeyboardTouchListener(private val fragment: IMChatFragment) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            fragment.keyboardSwitchHelper.showKeyboard()
        }
        return false
    }
}
