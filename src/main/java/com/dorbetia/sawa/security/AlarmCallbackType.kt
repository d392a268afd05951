/*
 * Numbers the four alarm report kinds; AlarmMsg compares its type code against these values.
 */
package com.dorbetia.sawa.security

enum class AlarmCallbackType(val data: Int) {
    // 封号上报，被封号时的告警消息
    BanAccount(1),

    // 禁言上报，被禁言时的告警消息
    BanChat(2),

    // 嫌疑人上报，嫌疑人时的告警消息
    BanSuspect(3),

    // 封号信息告警消息
    BanInfo(4),
}
