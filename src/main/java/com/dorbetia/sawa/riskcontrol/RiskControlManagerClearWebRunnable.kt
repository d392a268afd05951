/*
 * Tears down the shared RiskControlManager web view by detaching it from the view tree, then
 * blanking and destroying it.
 */
package com.dorbetia.sawa.riskcontrol

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

object RiskControlManagerClearWebRunnable : Runnable {
    override fun run() {
        RiskControlManager.web?.let { web ->
            RiskControlManager.detachFromViewTree()
            try {
                web.loadUrl("about:blank")
                SensorsDataAutoTrackHelper.loadUrl2(web, "about:blank")
                web.removeAllViews()
                web.destroy()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        // Cleared even when no web view existed or teardown threw.
        RiskControlManager.web = null
    }
}
