/*
 * Sends two share analytics events through SaUtils, each built as a key-value map and also written
 * to the debug log.
 */
package com.dorbetia.sawa.share

import android.util.Log

import com.dorbetia.sawa.base.sa.SaUtils

import java.util.HashMap

object ShareSaUtils {
    fun trackShareEnterClick(
        source: String,
        role: String?
    ) {
        //上报 -- 分享入口点击
        val data = HashMap<String, Any>().apply {
            put("source", source)
            // A null role leaves the key out of the map instead of storing null.
            if (role != null) put("role", role)
        }
        SaUtils.track("ShareEnterClick", data)
        Log.d("ShareSaUtils", "上报 -- 分享入口点击  source = $source , role = $role")
    }

    fun trackSharePlatformClick(
        role: String?,
        operationType: String,
        operation: String,
        isInstall: Boolean
    ) {
        //上报 -- 分享-平台点击
        val data = HashMap<String, Any>().apply {
            put("operation_type", operationType)
            put("operation", operation)
            if (role != null) put("role", role)
            // Sent as a Boolean; the log line below does not include it.
            put("is_install", isInstall)
        }
        SaUtils.track("SharePlatformClick", data)
        Log.d("ShareSaUtils", "上报 -- 分享-平台点击 role = $role , operationType = $operationType , operation = $operation")
    }
}
