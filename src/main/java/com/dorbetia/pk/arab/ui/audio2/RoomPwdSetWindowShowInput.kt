/*
 * Runnable that asks the input method manager to show the soft keyboard for the window's text
 * input.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.view.inputmethod.InputMethodManager

class RoomPwdSetWindowShowInput(
    private val window: RoomPwdSetWindow,
    private val manager: InputMethodManager
) : Runnable {
    override fun run() {
        manager.showSoftInput(window.mInputText, 0)
    }
}
