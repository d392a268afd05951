/*
 * Puts a list's content below a text view by setting its top padding to a fixed offset plus the
 * view's height, keeping the given bottom padding.
 */
package com.dorbetia.sawa.live.im.helper

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class PaddingUpdateRunnable(
    private val view: TextView,
    private val listView: androidx.recyclerview.widget.RecyclerView,
    private val topOffset: Int,
    private val bottomPadding: Int
) : Runnable {
    override fun run() {
        // A height of 0 means the view is not laid out yet, so nothing changes; otherwise offset
        // 16 and height 48 give a top padding of 64.
        if (view.height > 0) {
            listView.setPadding(0, topOffset + view.height, 0, bottomPadding)
        }
    }
}
