/*
 * Sensors Analytics callback that runs just before each event is recorded and adds an is_vpn
 * property taken from CompetitiveDefenseManager. It returns true on every path, so every event is
 * kept, even when the name or properties are null or the VPN check throws.
 */
package com.dorbetia.pk.arab.manager

import com.dorbetia.sawa.manager.CompetitiveDefenseManager
import com.sensorsdata.analytics.android.sdk.SensorsDataTrackEventCallBack

import org.json.JSONObject

/**
 * 神策上报相关
 * 事件发生前的最后更新点
 */
class SensorsDataFilter : SensorsDataTrackEventCallBack {
    override fun onTrackEvent(eventName: String?, eventProperties: JSONObject?): Boolean {
        if (eventName === null) {
            return true
        }
        if (eventProperties === null) {
            return true
        }
        try {
            val isDeviceInVpn = CompetitiveDefenseManager.isDeviceInVPN()
            eventProperties.put("is_vpn", isDeviceInVpn)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return true
    }

}
