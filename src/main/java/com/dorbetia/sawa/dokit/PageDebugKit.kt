/*
 * Adds a debug-panel entry that hands the click to the current screen's own page-debug handler,
 * when that screen offers one.
 */
package com.dorbetia.sawa.dokit

import android.app.Activity
import android.content.Context
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.R
import com.dorbetia.sawa.base.ui.AppCompatBaseActivity
import com.didichuxing.doraemonkit.kit.AbstractKit

class PageDebugKit : AbstractKit() {

    override fun onClickWithReturn(activity: Activity): Boolean {
        // Only activities built on AppCompatBaseActivity can expose pageDebugInfo.
        if (activity is AppCompatBaseActivity) {
            val pageDebugInfo = activity.pageDebugInfo
            if (pageDebugInfo != null) {
                // Returns true only after a handler has run.
                pageDebugInfo.onClick(activity)
                return true
            }
        }
        // Reached both for activities of another type and for a base activity with no handler. It
        // shows a long toast and returns false.
        Toasty.showLong("未重写 AppCompatBaseActivity 的 getPageDebugInfo 方法")
        return false
    }

    override fun getIcon(): Int {
        return R.drawable.ic_launcher
    }

    override fun getName(): Int {
        return R.string.app_dev_page_debug_info
    }

    override fun onAppInit(context: Context?) {
    }
}
