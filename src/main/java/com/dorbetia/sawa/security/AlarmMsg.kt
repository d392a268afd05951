/*
 * Serializable alarm payload whose getters expose the alarm text only under the category that
 * matches its type code.
 */
package com.dorbetia.sawa.security

import kotlinx.serialization.Serializable

@Serializable
data class AlarmMsg(
    val alarm: String,
    val type: Int,
) {
    // 封号告警
    val banAccountAlarm: String
        get() {
            // Every getter returns an empty string for a non-matching type; for example, type 1
            // gives the text here and empty strings from the other three getters.
            return if (type != AlarmCallbackType.BanAccount.data) "" else alarm
        }

    // 禁言告警
    val banChatAlarm: String
        get() {
            return if (type != AlarmCallbackType.BanChat.data) "" else alarm
        }

    // 封号信息告警
    val banInfoAlarm: String
        get() {
            return if (type != AlarmCallbackType.BanInfo.data) "" else alarm
        }

    // 嫌疑人告警
    val banSuspectAlarm: String
        get() {
            return if (type != AlarmCallbackType.BanSuspect.data) "" else alarm
        }
}
