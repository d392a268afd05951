/*
 * Shared layout-change listener that ignores all bounds arguments. It redraws the view at once and
 * again later through postInvalidate, which goes via the message queue.
 */
package com.dorbetia.sawa.base.dialog

import android.view.View

/**
 * 布局变化时主动刷新View
 */
object FullScreenDialogLayoutChangeListener : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        v?.invalidate()
        v?.postInvalidate()
    }
}
