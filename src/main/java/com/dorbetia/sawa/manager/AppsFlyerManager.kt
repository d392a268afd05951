package com.dorbetia.sawa.manager

import com.dorbetia.library.log.L

/**
 * Install-attribution events. No attribution SDK runs in this build, so each event is only
 * written to the log, and there is no attribution id.
 */
object AppsFlyerManager {
    private const val TAG = "AppsFlyer"

    private var enabled = false

    val appsFlyerId: String
        @JvmName("appsFlyerIdValue") get() = getAppsFlyerId()

    fun getAppsFlyerId(): String = ""

    fun init(enable: Boolean) {
        enabled = enable
    }

    fun onAppOpen() = track("app_open")

    fun onLogin(uid: Int) = track("login", "uid=$uid")

    fun trackLaunchedApp() = track("launched_app")

    fun trackActive() = track("active")

    fun trackCompleteRegistration() = track("complete_registration")

    fun trackCompleteInformation() = track("complete_information")

    fun trackPurchase() = track("purchase")

    fun trackSendPresents() = track("send_presents")

    fun trackLuckyMoney() = track("lucky_money")

    fun trackShare() = track("share")

    private fun track(event: String, detail: String = "") {
        if (!enabled) return
        L.i(TAG, if (detail.isEmpty()) event else "$event $detail")
    }
}
