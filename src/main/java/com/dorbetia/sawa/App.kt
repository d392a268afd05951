/*
 * Sets up the app language for every process, and only in the main process reports the app start
 * and starts pending-purchase handling and status sync. The start report runs in
 * attachBaseContext, earlier than the work started in onCreate.
 */
package com.dorbetia.sawa

import android.content.Context
import android.content.res.Configuration
import com.dorbetia.sawa.base.language.MultiLanguage
import com.dorbetia.sawa.monitor.report.AppStartReport
import com.dorbetia.sawa.pay.PendingPurchaseManager
import com.dorbetia.sawa.room.StatusSyncInit
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class App : Hilt_App() {
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        if(isMainProcess()) {
            AppStartReport.onAppStart()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Runs after super, so the app language is applied again on top of the configuration that
        // just changed.
        MultiLanguage.updateLanguage(this)
    }

    override fun onCreate() {
        super.onCreate()
        // Applies the language chosen in LanguageActivity to each activity as it is created or resumed.
        MultiLanguage.init(this, true)
        // The guard keeps other processes of the app from starting purchase handling and sync.
        if(isMainProcess()) {
            PendingPurchaseManager.start()
            StatusSyncInit.init()
        }
    }
}
