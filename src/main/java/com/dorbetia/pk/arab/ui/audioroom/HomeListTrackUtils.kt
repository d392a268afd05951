/*
 * Sends home-screen analytics events through SaUtils.track: tab-bar taps, list refresh checks, Me
 * page entry operations and search entrance taps. The two enum-driven methods turn MainTab or
 * RoomListType into a fixed Chinese label before sending.
 */
package com.dorbetia.pk.arab.ui.audioroom

import android.util.Log

import com.dorbetia.pk.arab.ui.main.MainTab
import com.dorbetia.sawa.base.sa.SaUtils

import java.util.HashMap

object HomeListTrackUtils {
    /**
     * 前台运行，点击自定义 tabBar
     */
    @JvmStatic
    fun trackHomeBarClick(tab: MainTab, isRed: Boolean) {
        // This when is exhaustive over MainTab, so a new tab must be given a label here.
        val type = when (tab) {
            MainTab.MINE -> "我的"
            MainTab.LIVE -> "首页"
            MainTab.CONVERSATION -> "消息"
            MainTab.FRIENDS -> "交友广场"
        }

        // isRed is sent as a boolean under is_red.
        SaUtils.track("homeBarClick", mapOf("type" to type, "is_red" to isRed))
    }

    /**
     * 上报首页列表刷新
     */
    fun trackHomeRefresh(
        listType: RoomListType,
        isRefresh: Boolean,
        timeInterval: Long,
        isFirstTime: Boolean,
        reason: String
    ) {
        // The values are of mixed types (String, Boolean, Long), so the map is typed to Any.
        val map: MutableMap<String, Any> = HashMap()
        val type = when (listType) {
            RoomListType.NEW -> "最新"
            // FOLLOW and HOT get different labels here than in FeedsSaUtil. The same list type is
            // therefore reported under different names in the two events.
            RoomListType.FOLLOW -> "关注"
            RoomListType.HOT -> "热门"
        }
        map["type"] = type
        map["is_refresh"] = isRefresh
        map["time_interval"] = timeInterval
        map["is_firstime"] = isFirstTime
        map["reason"] = reason
        SaUtils.track("homeCheckRefresh", map)
    }

    /**
     * 首页me页面的入口的操作
     * @param type 入口操作类型
     */
    fun trackMePageOperate(type: String) {
        // Sends a single key/value pair instead of a map.
        SaUtils.track("MePageOperate", "operation_type" to type)
        Log.d("HomeListTrackUtils", "上报 -- me页面入口操作 type = $type")
    }

    /**
     * 上报搜索入口点击
     */
    fun trackSearchEntranceClick() {
        // The event carries no properties, only its name.
        SaUtils.track("SearchEntranceClick")
        Log.d("HomeListTrackUtils", "上报 -- 全局搜索入口点击")
    }
}
