/*
 * On each resume of the dialog, colours its window's status bar with [color]; while the dialog has
 * no window, nothing is set.
 */
package com.dorbetia.sawa.base.dialog

import android.view.WindowManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * 显示时设置状态栏颜色
 */
class FullScreenDialogStatusBarObserver(
    private val dialog: FullScreenDialog,
    private val color: Int
) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        dialog.window?.apply {
            // statusBarColor takes effect only with this flag set.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = color
        }
    }
}
