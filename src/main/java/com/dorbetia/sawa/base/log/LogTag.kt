/*
 * Defines the allowed log tag strings; StringDef lets lint flag LogTag-annotated String arguments
 * that are not one of these constants.
 */
package com.dorbetia.sawa.base.log

import androidx.annotation.StringDef

/**
 * 日志模块
 */
@StringDef(LogTag.DEFAULT, LogTag.DOMAIN, LogTag.APP_INFO, LogTag.GIFT, LogTag.LOGIN, LogTag.OTHER, LogTag.PLAYER, LogTag.PUSH, LogTag.SOCKET, LogTag.NETWORK)
@Retention(AnnotationRetention.SOURCE)
annotation class LogTag {
    /**
     * At runtime these are plain compile-time strings, usable wherever a String is expected.
     */
    companion object {
        const val DEFAULT = "def"
        const val APP_INFO = "app_info"
        const val LOGIN = "login"
        const val PUSH = "push"
        const val NETWORK = "network"
        const val PLAYER = "player"
        const val GIFT = "gift"
        const val SOCKET = "socket"
        const val DOMAIN = "domain"
        const val OTHER = "other"
    }
}
