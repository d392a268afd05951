/*
 * Holds a remote configuration record for kotlinx.serialization, mapping snake_case JSON keys onto
 * properties: package-name lists, a backup CDN hostname, a performance threshold, feature switches
 * and game ids to hide.
 */
package com.dorbetia.sawa.config.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a payload missing any key still decodes: switches default to
 * true except bombGameHostSelectable, lists to empty, the hostname to null and the threshold to 0.
 * hideGameList takes integer game ids in place of the deprecated showLiveGame.
 */
@Serializable
data class Config(
    @SerialName("emulator_ban_list")val emulatorBanList: List<String> = emptyList(),//模拟器包名黑名单
    @SerialName("virtual_app_list")val virtualAppList: List<String> = emptyList(),//虚拟机包名黑名单
    @SerialName("backup_cdn_hostname")val backupCDNHostname: String? = null,//备用域名
    @SerialName("bomb_game_host_selectable") val bombGameHostSelectable: Boolean = false,// 定时炸弹游戏是否允许房主选择设备
    @SerialName("firebase_performance_threshold") val firebasePerformanceThreshold: Int = 0,// firebase性能报告阈值，默认0
    /**
     * 是否显示好友广场
     */
    @SerialName("show_friend_square") val showFriendSquare : Boolean = true,
    /**
     * 是否显示分享
     */
    @SerialName("show_share") val showShare: Boolean = true,
    /**
     * 是否显示猜拳游戏
     */
    @SerialName("show_finger_game") val showFingerGame : Boolean = true,
    /**
     * 是否显示骰子游戏
     */
    @SerialName("show_dice_game") val showDiceGame : Boolean = true,
    /**
     * 是否显示直播间的游戏
     *
     * @deprecated 无法单独配置某个游戏是否显示，已经弃用，请使用 hide_game_list
     */
    @Deprecated(message = "无法单独配置某个游戏是否显示，已经弃用，请使用 hideGameList")
    @SerialName("show_live_game") val showLiveGame : Boolean = true,
    /**
     * 是否开启“工会”功能
     */
    @SerialName("union_enable") val unionEnable : Boolean = true,
    /**
     * 屏蔽游戏列表
     */
    @SerialName("hide_game_list") val hideGameList : List<Int> = emptyList()
)
