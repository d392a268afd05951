/*
 * Sends effect failure reports as analytics events through SaUtils.track, each under a fixed event
 * name with a map of properties built from the arguments.
 */
package com.dorbetia.pk.arab.ui.audio2.effect

import com.dorbetia.sawa.base.sa.SaUtils

internal object EffectSaUtils {
    /**
     * 特效下载上报
     * @param url 特效地址
     * @param duration 耗时
     * @param exception 异常信息
     * @param isPreload 是否是预加载
     */
    fun trackEffectDownloadFailed(url: String, duration: Long, exception: String, isPreload: Boolean) {
        // All four arguments are sent as they are, each under its own property key.
        SaUtils.track(event = "sawa_effect_load_failed", mapOf(
            "sawa_effect_url" to url,
            "sawa_effect_load_duration" to duration,
            "sawa_effect_load_exception" to exception,
            "sawa_effect_is_preload" to isPreload
        ))
    }

    /**
     * mp4 播放失败
     */
    fun trackMp4Failed(errorType: Int, errorMsg: String?) {
        // The error type is sent as text, and a null message is sent as an empty string.
        SaUtils.track(
            event = "sawa_mp4_effect_failed",
            map = mapOf(
                "status_string" to "$errorType",
                "message" to (errorMsg ?: "")
            )
        )
    }
}
