/*
 * Serializable reactive dialog whose text can have a countdown value substituted into it.
 */
package com.dorbetia.sawa.live.reactive

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class ReactiveDialogModel(
    val btns: List<ReactiveButtonModel>,
    val text: String,
    val title: String,
    val ttl: Int,
    @SerialName("dialog_id")
    val dialogId: Int,
    // 弹窗 id 有效期的时间戳
    @Transient
    val validTimeStamp: Long = 0L
) {
    // 替换 text 中的 "[RemainSeconds]" 为 countdown 的值
    fun getTextWithCountdown(countdown: Int): String {
        // Every placeholder occurrence is replaced, e.g. countdown 5 turns "in [RemainSeconds]s"
        // into "in 5s".
        return text.replace(COUNTDOWN_PLACEHOLDER, countdown.toString())
    }

    companion object {
        const val COUNTDOWN_PLACEHOLDER = "[RemainSeconds]"
    }
}
