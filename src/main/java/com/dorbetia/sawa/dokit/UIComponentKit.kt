/*
 * Adds a debug-panel entry that opens the UI component showcase screen from the current activity,
 * with the launcher icon and the UI-component label.
 */
package com.dorbetia.sawa.dokit

import android.app.Activity
import android.content.Context
import com.dorbetia.sawa.R
import com.dorbetia.sawa.base.zpbaseui.LiveUIActivity
import com.didichuxing.doraemonkit.kit.AbstractKit

class UIComponentKit : AbstractKit() {

    override fun onClickWithReturn(activity: Activity): Boolean {
        // Always returns true after starting the screen, because no branch here reports that it
        // was not handled.
        LiveUIActivity.start(activity)
        return true
    }

    override fun getIcon(): Int {
        return R.drawable.ic_launcher
    }

    override fun getName(): Int {
        return R.string.app_dev_ui_component
    }

    override fun onAppInit(context: Context?) {}
}
