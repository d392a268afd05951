package com.dorbetia.pk.arab.ui.chat

import android.graphics.Rect
import android.view.View

/**
 * Measures the soft keyboard from a laid-out view: the part of its window's root that the visible
 * display frame leaves out at the bottom; 0 while no keyboard shows.
 */
object KbdObserver {
    fun getKeyboardHeight(view: View): Int {
        val frame = Rect()
        view.getWindowVisibleDisplayFrame(frame)
        return maxOf(0, view.rootView.height - frame.bottom)
    }
}
