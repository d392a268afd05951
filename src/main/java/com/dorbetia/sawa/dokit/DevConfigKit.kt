/*
 * Adds a debug-panel entry that opens the developer configuration screen, shown with the launcher
 * icon and the dev-config label.
 */
package com.dorbetia.sawa.dokit

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.dorbetia.sawa.R
import com.dorbetia.sawa.dev.DevConfigActivity
import com.didichuxing.doraemonkit.kit.AbstractKit

class DevConfigKit : AbstractKit() {

    override fun onClickWithReturn(activity: Activity): Boolean {
        activity.startActivity(Intent(activity, DevConfigActivity::class.java))
        // Always returns true, because starting the activity has no failure branch here.
        return true
    }

    override fun getIcon(): Int {
        return R.drawable.ic_launcher
    }

    override fun getName(): Int {
        return R.string.app_dev_config
    }

    /**
     * Left empty because this entry needs no setup when the app starts.
     */
    override fun onAppInit(context: Context?) {
    }
}
